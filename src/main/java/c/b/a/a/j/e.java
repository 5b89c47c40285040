package c.b.a.a.j;

import android.view.View;
import android.view.ViewGroup;

import c.d.a.j;

public class e extends c.b.a.a.a_2 {

    @Override
    public void b(View view) {
        ViewGroup parent = ((ViewGroup) view.getParent());
        // Starts below the parent's bottom: parent height 1920 minus top 400 gives 1520.
        int bottom = parent.getHeight() - view.getTop();

        a().a(j.a(view, "alpha", 0, 1, 1), j.a(view, "scaleX", 0.1f, 0.475f, 1.0f),
                j.a(view, "scaleY", 0.1f, 0.475f, 1.0f), j.a(view, "translationY", bottom, -60, 0));
    }
}
