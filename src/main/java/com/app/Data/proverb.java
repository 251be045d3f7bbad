/*
 * Public holder of one proverb row: its key, the proverb and its meanings.
 */
package com.app.Data;

public class proverb {
	public String Proverb, Meanings;
	public int PVID;
	public proverb(int pPVID, String pProverb, String pMeanings){
		this.PVID = pPVID;
		this.Proverb = pProverb;
		this.Meanings = pMeanings;
	}
}
