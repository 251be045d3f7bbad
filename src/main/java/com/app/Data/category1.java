/*
 * Public holder of two integer keys and two texts, reused for category, verb and word rows.
 */
package com.app.Data;

public class category1 {
	public String CatName, Content;
	public int CatID, MenuID;
	public category1(int pCatID, int pMenuID, String pCatName, String pContent){
		this.CatID = pCatID;
		this.MenuID = pMenuID;
		this.CatName = pCatName;
		this.Content = pContent;
	}
}
