package com.sylavio.urdu.message;

/**
 * One row of the database: a category (id and name) or a message with its category id.
 */
public class UtilitySMS {
	/**
	 * A query fills only the fields it reads. The rest stay null or 0; for example, getBookList
	 * leaves answer null.
	 */
	private long id;
	private String category;
	private String question;
	private String answer;
	private int catogoryId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public int getCatogoryId() {
		return catogoryId;
	}

	public void setCatogoryId(int catogoryId) {
		this.catogoryId = catogoryId;
	}
}
