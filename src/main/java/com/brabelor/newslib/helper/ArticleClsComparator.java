/*
 * Every compare parses both pubDate strings afresh through Utilities.getDate; nothing is cached
 * between calls.
 */
package com.brabelor.newslib.helper;

import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.utilities.Utilities;

import java.util.Comparator;
import java.util.Date;

/**
 * Newest article first by pubDate ("yyyy-MM-ddTHH:mm:ss"). Articles without a readable date go
 * last.
 */
public class ArticleClsComparator implements Comparator<ArticleCls> {

	@Override
	public int compare(ArticleCls lhs, ArticleCls rhs) {
		Date l = getDate(lhs), r = getDate(rhs);
		if (l == null) {
			return r == null ? 0 : 1;
		}
		if (r == null) {
			return -1;
		}
		// Reversed arguments, so a later date sorts before an earlier one.
		return r.compareTo(l);
	}

	private static Date getDate(ArticleCls article) {
		return article.getStrPubDate() == null ? null : Utilities.getDate(article.getStrPubDate());
	}
}
