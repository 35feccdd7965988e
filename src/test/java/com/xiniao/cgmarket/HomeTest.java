package com.xiniao.cgmarket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Home feed, categories, search and lists. */
public class HomeTest extends AppTest {

    @Test
    public void homeFeedShowsIndex() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> {
            RecyclerView rv = main.findViewById(R.id.recyclerView);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 10;
        });
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        List<String> t = texts(main);
        System.out.println("TEXTS " + t + " count " + rv.getAdapter().getItemCount());
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            System.out.println("ROW " + i + " " + (h == null ? null : h.getClass().getName() + " " + viewTexts(h.itemView)));
        }
    }

    static List<String> viewTexts(android.view.View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v.getVisibility() != android.view.View.VISIBLE) return out;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(viewTexts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }
}
