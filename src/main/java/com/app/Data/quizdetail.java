/*
 * Public holder of one answer option, tied to its quiz by QuizID, with a letter in Code.
 */
package com.app.Data;

public class quizdetail {
	public String Content, Code;
	public int QuizDetailID, QuizID;
	public quizdetail(int pQuizDetailID, int pQuizID, String pContent, String pCode){
		this.QuizDetailID = pQuizDetailID;
		this.QuizID = pQuizID;
		this.Content = pContent;
		this.Code = pCode;
	}
}
