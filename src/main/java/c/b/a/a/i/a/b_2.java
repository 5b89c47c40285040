package c.b.a.a.i.a;

import android.view.View;

import c.d.a.j;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

public class b_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Scales from 1.5 down to 1 while alpha rises, all with quint-out easing.
        a().a(Glider.glide(Skill.QuintEaseOut, b(), j.a(view, "scaleX", 1.5f, 1.0f)), Glider.glide(Skill.QuintEaseOut, b(), j.a(view, "scaleY", 1.5f, 1.0f)), Glider.glide(Skill.QuintEaseOut, b(), j.a(view, "alpha", 0f, 1.0f)));
    }
}
