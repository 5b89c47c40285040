package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MealAdapter;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;

import java.util.ArrayList;

/**
 * Shows the "Meals_Data" list from its arguments as meal cards through MealAdapter.
 */
public class MealsFragment extends Fragment {
    public ArrayList<meal> meals;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_meals, container, false);
        // A missing list leaves the adapter with null, which it shows as empty.
        meals = getArguments().getParcelableArrayList("Meals_Data");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The meals field and the adapter are given the same list reference.
        recyclerView.setAdapter(new MealAdapter(getActivity(), meals));
        return view;
    }
}
