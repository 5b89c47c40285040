package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrifen.globalSweet.Activities.SearchActivity;

/**
 * Runs a new SearchTask on every text change. Empty input shows a red prompt instead.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.query = s.toString();
        if (!activity.query.isEmpty()) {
            activity.new SearchTask().execute(new Void[0]);
        } else {
            activity.resultView.setText("يرجى كتابة كلمات في مربع البحث ");
            // The value -65536 is Color.RED, which is 0xFFFF0000.
            activity.resultView.setTextColor(-65536);
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
