/*
 * Public holder of one grammar rule, tied to its category by CatID, with a name and text.
 */
package com.app.Data;

public class rule {
	public String RuleName, Content;
	public int RuleID, CatID;
	public rule(int pRuleID, int pCatID, String pRuleName, String pContent){
		this.RuleID = pRuleID;
		this.CatID = pCatID;
		this.RuleName = pRuleName;
		this.Content = pContent;
	}
}
