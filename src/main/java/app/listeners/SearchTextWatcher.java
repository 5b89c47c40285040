/*
 * Runs a search on every text change. Each non-empty edit stores the text in the activity's query
 * field and starts a fresh SearchTask; an empty box instead shows an Arabic prompt in red in
 * resultView.
 */
package app.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.belrifen.globalSweet.Activities.SearchActivity;

public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.query = s.toString();
        // Whitespace-only text counts as non-empty and is searched.
        if (!activity.query.isEmpty()) {
            activity.new SearchTask().execute();
        } else {
            activity.resultView.setText("يرجى كتابة كلمات في مربع البحث ");
            activity.resultView.setTextColor(Color.RED);
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
