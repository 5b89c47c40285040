package c.b.a.a.i.b;

import android.view.View;

import c.d.a.j;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

public class a_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Scales up from 1 to 1.5 while alpha drops to 0, with quint-out easing.
        a().a(Glider.glide(Skill.QuintEaseOut, b(), j.a(view, "scaleX", 1.0f, 1.5f)), Glider.glide(Skill.QuintEaseOut, b(), j.a(view, "scaleY", 1.0f, 1.5f)), Glider.glide(Skill.QuintEaseOut, b(), j.a(view, "alpha", 1.0f, 0)));
    }
}
