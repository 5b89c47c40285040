package c.b.a.a.k;

import android.view.View;
import android.view.ViewGroup;

import c.d.a.j;

public class b_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        ViewGroup parent = ((ViewGroup) view.getParent());
        // Lifts 60 first, then drops past the parent's bottom: 1920 − 400 = 1520.
        int bottom = parent.getHeight() - view.getTop();

        a().a(j.a(view, "alpha", 1, 1, 0),
                j.a(view, "scaleX", 1, 0.475f, 0.1f),
                j.a(view, "scaleY", 1, 0.475f, 0.1f),
                j.a(view, "translationY", 0, -60, bottom));
    }
}
