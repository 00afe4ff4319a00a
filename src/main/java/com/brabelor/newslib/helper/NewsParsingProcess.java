/*
 * For a failed load, Parser's Report calls OnErrorOccured and then exactly one completion method
 * chosen by element type. An implementation therefore sees the error before the null or empty
 * result.
 */
package com.brabelor.newslib.helper;

import com.brabelor.newslib.Parser.NewsData;
import com.brabelor.newslib.template.CategoryCls;
import com.brabelor.newslib.template.PageCountCls;

import java.util.ArrayList;

/**
 * Results of a Parser. Every method is called on the UI thread.
 */
public interface NewsParsingProcess {

	/**
	 * Receives the exception's toString from Parser, not a text prepared for the user.
	 */
	void OnErrorOccured(String errorMessage);

	/** arrData is null when the articles could not be loaded. */
	void OnParsingArticlesCompleted(ArrayList<?> arrData, int iTotalArticlesCount, int iPageNo, NewsData data);

	/** arrOfPages is null when the page count could not be loaded. */
	void OnParsingPageCountCompleted(ArrayList<PageCountCls> arrOfPages);

	/** arrCategories is empty, never null, when the categories could not be loaded. */
	void OnParsingCategoryCompleted(ArrayList<CategoryCls> arrCategories);
}
