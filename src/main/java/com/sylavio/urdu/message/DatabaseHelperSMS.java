package com.sylavio.urdu.message;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelperSMS
{	Cursor c;
	private static String DB_PATH;
	private static String DB_NAME = "urdusms.db";
	private SQLiteDatabase db;
	private final Context myContext;
	OpenHelper helper;
	public static final String ID = "sms_id";
	private static final String BOOKMARKED = "bookmark";
	private static final String SMS_TABLE = "hindi_sms";

	private static final String QUESTION = "question";

	public DatabaseHelperSMS(Context context)
	{
		helper = new OpenHelper(context);
		this.myContext = context;
		// The folder where the OpenHelper with the same DB_NAME creates its file.
		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public boolean createDatabase() throws IOException
	{

		// A false return means the bundled asset was just copied in; true means an existing file
		// was kept as is.
		boolean dbExist = checkDataBase();
		if (!dbExist)
		{
			// By calling this method and empty database will be created into
			// the default system path of your application so we are gonna be
			// able to overwrite that database with our database.
			this.helper.getReadableDatabase();
			try
			{
				copyDataBase();

			}
			catch (IOException e)
			{
				// An IOException from the copy surfaces as an Error, so callers catching
				// IOException will not see it.
				throw new Error("Error copying database");
			}

		}
		return dbExist;
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase()
	{

		SQLiteDatabase checkDB = null;
		try
		{
			String myPath = DB_PATH + DB_NAME;
			// Any file that opens, even an empty one, counts as existing and stops the asset from
			// being copied.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		}
		catch (SQLiteException e)
		{

			// database doesn't exist yet.

		}

		if (checkDB != null)
		{

			checkDB.close();

		}

		return checkDB != null;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transferring bytestream.
	 * */
	private void copyDataBase() throws IOException
	{

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream; a read of 0 would also end the loop.
		while ((length = myInput.read(buffer)) > 0)
		{
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public void openDataBase() throws SQLException
	{

		// Open the database
		String myPath = DB_PATH + DB_NAME;
		// Throws if the file is missing, so createDatabase must run before this.
		db = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	public void close()
	{
		db.close();
	}

	public class OpenHelper extends SQLiteOpenHelper
	{
		public OpenHelper(Context context)
		{
			// Version 5 with empty onCreate and onUpgrade means no schema is ever built or changed
			// here; the tables must come from the copied asset.
			super(context, DB_NAME, null, 5);
		}



		@Override
		public void onCreate(SQLiteDatabase db)
		{

		}



		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion)
		{

		}}

	//Get all categories.
	public List<UtilitySMS> getCategories()
	{
		List<UtilitySMS> listCategory = new ArrayList<UtilitySMS>();
		// Select All Query
		String selectQuery = "SELECT  * FROM  category";
		db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst())
		{
			do
			{
				UtilitySMS object = new UtilitySMS();
				// Column 1 of category is taken as the name; this depends on the column order in
				// the asset.
				object.setCategory(cursor.getString(1));
				listCategory.add(object);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return listCategory;
	}
	public List<UtilitySMS> getBody(int id)
	{
		List<UtilitySMS> listBody = new ArrayList<UtilitySMS>();
		// Select All Query
		String selectQuery = "SELECT  * FROM  "+SMS_TABLE+" WHERE f_key="+id;
		db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst())
		{
			do
			{
				UtilitySMS object = new UtilitySMS();
				object.setId(cursor.getLong(0));
				object.setQuestion(cursor.getString(1));

				listBody.add(object);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return listBody;
	}
	public int checkBookMark(long id)
	{
		int bookValue = 0;
		db = helper.getWritableDatabase(); 
		// Returns 0 when no row matches or any error is thrown; with several matches the last row
		// wins.
		c=db.rawQuery( "SELECT * FROM "+SMS_TABLE+" where "+ID+"="+id, null);
		try
		{
			if (c.moveToFirst())
			{
				do
				{
					bookValue = c.getInt(c.getColumnIndex(BOOKMARKED));
				}
				while(c.moveToNext());
				}
		} 
		catch (Exception ex){}
		
		finally{
			c.close();}
		
		return bookValue;

	}
	public int updateBookMark(long id, int value)
	{
		db = helper.getWritableDatabase();
		ContentValues con = new ContentValues();
		con.put(BOOKMARKED, value);

		// The long id is quoted, so SQLite compares it as text against sms_id and relies on type
		// affinity to match.
		return db.update(SMS_TABLE, con, ID + " ='" + id + "'", null);
	}
	public List<UtilitySMS> getBookList()
	{
		List<UtilitySMS> listBook = new ArrayList<UtilitySMS>();
		// Select All Query
		String selectQuery = "SELECT  * FROM  "+SMS_TABLE+" WHERE bookmark=1";
		// Uses the db field as left by an earlier call rather than opening it here, and closes it
		// afterwards.
		c = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (c.moveToFirst())
		{
			do
			{
				UtilitySMS object = new UtilitySMS();
				object.setId(c.getLong(0));
				object.setQuestion(c.getString(1));
				object.setAnswer(c.getString(2));
				object.setCatogoryId(c.getInt(3));
				listBook.add(object);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return listBook;
	}
}
