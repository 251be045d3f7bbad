/*
 * Public holder of one quiz question; its options are quizdetail rows sharing QuizID, and Answer
 * holds an option's Code.
 */
package com.app.Data;

public class quiz {
	public String Content, Answer, Explanation;
	public int QuizID, CatID;
	public quiz(int pQuizID, int pCatID, String pContent, String pAnswer, String pExplanation){
		this.QuizID = pQuizID;
		this.CatID = pCatID;
		this.Content = pContent;
		this.Answer = pAnswer;
		this.Explanation = pExplanation;
	}
}
