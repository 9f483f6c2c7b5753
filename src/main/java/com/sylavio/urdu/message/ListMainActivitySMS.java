package com.sylavio.urdu.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.List;

/**
 * Start of the app: copies the bundled database on first run and lists its categories; a tap
 * opens the messages of that category in PagerBodySMS.
 */
public class ListMainActivitySMS extends Activity implements AdapterView.OnItemClickListener
{
	/**
	 * Set on each tap just before PagerBodySMS starts. The intent carries no extras, so the
	 * messages reach the pager only through this field.
	 */
	public static List<UtilitySMS> listBody;
	DatabaseHelperSMS helper;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_main_sms);

		helper = new DatabaseHelperSMS(this);
		try
		{
			// Must run before getCategories below. On first run it copies the bundled database;
			// later runs find the copy already there.
			helper.createDatabase();
		}
		catch (IOException e)
		{
			// A failed copy stops the app at start instead of showing an empty list.
			throw new Error("Unable to create database");
		}

		listView = findViewById(R.id.list_sms);
		listView.setAdapter(new CustomAdapterSMS(this, helper.getCategories()));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// getCategories keeps only the names; the categories are numbered from 1 in list order.
		listBody = helper.getBody(position + 1);
		startActivity(new Intent(this, PagerBodySMS.class));
	}
}
