/*
 * Robolectric tests of the lesson path. One test starts at the launcher, taps a topic and then a
 * lesson, and checks the lesson list and the pages against the rows of the bundled database.
 * Another binds DetailsAdapter directly to check that each page type code shows only its own view.
 * A third starts the two lesson screens with an id that has no rows.
 */
package com.mivivan.learnjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void launcherTopicOpensItsLessonsAndALessonItsPages() {
        Activity home = Screens.launcher();
        // Expects the bundled home data to hold exactly three topics, with the second named
        // Control Flow, so changing that data breaks these asserts.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.RCgridList)).getAdapter().getItemCount());
        TextView topic = text(Screens.row(home, 1), R.id.tvTitles);
        assertEquals("Control Flow", topic.getText().toString());
        // Under Robolectric the tap only records an intent; Screens.next starts it and idles the
        // main looper, so the new list is laid out before Screens.row reads it.
        topic.performClick();

        Activity lessons = Screens.next(home);
        assertEquals("Control Flow", ((TextView) lessons.findViewById(R.id.actionbar_textview)).getText().toString());
        assertEquals(2, ((RecyclerView) lessons.findViewById(R.id.RCgridList)).getAdapter().getItemCount());
        TextView lesson = text(Screens.row(lessons, 1), R.id.tvTitles);
        assertEquals("Loops", lesson.getText().toString());
        lesson.performClick();

        Activity pages = Screens.next(lessons);
        assertEquals("Loops", ((TextView) pages.findViewById(R.id.actionbar_textview)).getText().toString());
        TextView heading = text(Screens.row(pages, 0), R.id.tv1);
        assertEquals(View.VISIBLE, heading.getVisibility());
        assertEquals("Repeating work", heading.getText().toString());
        // A heading row must carry exactly one underline span over its text.
        assertEquals(1, ((Spanned) heading.getText()).getSpans(0, heading.length(), UnderlineSpan.class).length);
        assertTrue(text(Screens.row(pages, 1), R.id.tv2).getText().toString().contains("for loop"));
        TextView code = text(Screens.row(pages, 2), R.id.tv7);
        assertEquals(View.VISIBLE, code.getVisibility());
        assertTrue(code.getText().toString().startsWith("for (int i = 1;"));

        pages.findViewById(R.id.imgBack).performClick();
        assertTrue(pages.isFinishing());
    }

    @Test
    public void eachTypeCodeShowsOnlyItsView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] codes = {"1", "2", "3", "4", "5", "6", "7"};
        // Code 6 maps to 0, which matches none of the six ids, so binding it must leave every view
        // GONE.
        int[] views = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, 0, R.id.tv7};
        ArrayList<Model> rows = new ArrayList<>();
        for (String code : codes) {
            Model model = new Model();
            model.setTxt("int x = " + code + ";");
            model.setId(code);
            rows.add(model);
        }
        DetailsAdapter adapter = new DetailsAdapter(activity, rows);
        // One holder for every row, as when the list recycles it while scrolling.
        DetailsAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        for (int i = 0; i < codes.length; i++) {
            adapter.onBindViewHolder(holder, i);
            for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv7}) {
                // Every view is checked after every bind, so a view left VISIBLE by the previous
                // code fails: after code 1, binding code 2 must hide tv1 again.
                assertEquals("code " + codes[i], id == views[i] ? View.VISIBLE : View.GONE,
                        holder.itemView.findViewById(id).getVisibility());
            }
        }
    }

    @Test
    public void topicWithoutLessonsAndLessonWithoutPagesShowEmptyLists() {
        // Topic id 99 is taken to have no lessons, so the list keeps an adapter with zero items.
        Activity lessons = Screens.start(new Intent(RuntimeEnvironment.getApplication(), InnerListActivity.class).putExtra("_id", "99"));
        assertEquals(0, ((RecyclerView) lessons.findViewById(R.id.RCgridList)).getAdapter().getItemCount());
        Activity pages = Screens.start(new Intent(lessons, DetailsActivity.class).putExtra("_topics_id", "99"));
        // With no pages the screen sets no adapter at all, so getAdapter gives null rather than an
        // empty adapter.
        assertNull(((RecyclerView) pages.findViewById(R.id.RCgridList)).getAdapter());
    }
}
