/*
 * Keeps a counter and the Tweet button in step with an EditText. On each text change it shows how
 * many of 140 characters remain, and it enables the button only when the text is non-empty and
 * within the limit.
 */
package com.brabelor.newslib.social.twitter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
	 * Counting character remain to tweet and enabled and disabled button state.
	 */
	class CharacterCountWatcher implements TextWatcher {
		
		final TwitterManager manager;
		private final EditText editText;
		private final TextView countView;
		private final Button tweetButton;

		CharacterCountWatcher(TwitterManager twittermanager, EditText edittext, TextView textview, Button button) {
			
			manager = twittermanager;
			editText = edittext;
			countView = textview;
			tweetButton = button;
		}

		public void afterTextChanged(Editable arg0) {
		}

		public void beforeTextChanged(CharSequence charsequence, int i,
				int j, int k) {
		}

		public void onTextChanged(CharSequence charsequence, int start, int before,
				int count) {
			
			// Example: 150 characters gives -10, so the limit notice replaces the number.
			int remainLength = 140 - editText.getText().toString().length();
			if(remainLength < 0) {
				
				countView.setText("Message limit is 140 character.");
				tweetButton.setEnabled(false);
			} else{
				
				countView.setText("" + remainLength);	
			}
			// Empty text also disables the button, even though the counter then reads 140.
			if(editText.getText().toString().length() == 0 || remainLength < 0){
				
				tweetButton.setEnabled(false);
			} else {
				
				tweetButton.setEnabled(true);
			}
		}
	}
