/*
 * Public holder of one idiom row; Favorite is kept as text, '1' for a favourite and '0' otherwise.
 */
package com.app.Data;

public class idiom {
	public String Idiom, Define, Ex, Favorite;
	public int iID;
	public idiom(int piID, String pIdiom, String pDefine, String pEx, String pFavorite){
		this.iID = piID;
		this.Idiom = pIdiom;
		this.Define = pDefine;
		this.Ex = pEx;
		this.Favorite = pFavorite;
	}
}
