/*
 * Robolectric tests for the search screen. open() stores three recipes, two of whose names contain
 * "Basbousa", then launches SearchActivity. Typing starts a search that completes asynchronously,
 * so the tests poll with waitFor instead of idling for a fixed time.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.MealsFragment;

import com.belrifen.globalSweet.Activities.SearchActivity;
import com.belrifen.globalSweet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.TestSupport;

/** Search: typed words run SearchTask; results come as a MealsFragment, misses and blanks as red text. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    static SearchActivity open() {
        TestSupport.insertRecipe(1, "Basbousa cake", 0);
        TestSupport.insertRecipe(2, "Basbousa rolls", 0);
        TestSupport.insertRecipe(3, "Kunafa", 0);
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test
    public void matchesShowInAMealsFragment() {
        SearchActivity activity = open();
        ((EditText) activity.findViewById(R.id.SearchTxt)).setText("Basbousa");
        // The result fragment is added to result_panel only once the search finishes.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.result_panel) != null);
        MealsFragment fragment = (MealsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.result_panel);
        // Two of the three stored names contain "Basbousa".
        assertEquals(2, fragment.meals.size());
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.SearchTxt)).setText("Kunafa");
        // A second search replaces the result fragment instead of stacking a new one, so the
        // manager still holds exactly one.
        TestSupport.waitFor(() -> ((MealsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.result_panel)).meals.size() == 1);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void noMatchAndEmptyFieldShowRedText() {
        SearchActivity activity = open();
        TextView result = activity.findViewById(R.id.search_result);
        ((EditText) activity.findViewById(R.id.SearchTxt)).setText("Baklava");
        // A miss shows the no-results text in red and leaves no fragment in the panel.
        TestSupport.waitFor(() -> result.getText().toString().startsWith("لا يوجد نتائج"));
        assertEquals(Color.RED, result.getCurrentTextColor());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.result_panel));

        ((EditText) activity.findViewById(R.id.SearchTxt)).setText("");
        // This is read without waiting, so the empty-field prompt must be set at the moment the
        // text changes.
        assertTrue(result.getText().toString().startsWith("يرجى كتابة كلمات"));
        assertEquals(Color.RED, result.getCurrentTextColor());
    }
}
