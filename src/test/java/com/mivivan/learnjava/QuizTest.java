/*
 * Robolectric tests of the quiz screen. The helpers look up the question on screen in the app's
 * quiz table to learn its right option, tap that option or a wrong one, and read the card colours,
 * so the tests follow whichever questions the quiz picks. quizWithOnly narrows the table to chosen
 * rows before opening the quiz, to reach rows with blank options or a quoted question.
 */
package com.mivivan.learnjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static final int[] CARDS = {R.id.cardA, R.id.cardB, R.id.cardC, R.id.cardD};
    private static final int[] OPTIONS = {R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD};

    private static String shown(Activity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** The quiz row of the question on screen, read from the app's database. */
    private static Cursor row(Activity quiz) {
        Cursor row = new DatabaseHelper(quiz).getReadableDatabase()
                .rawQuery("select * from quiz where question = ?", new String[]{shown(quiz, R.id.tvQue)});
        assertTrue(row.moveToFirst());
        return row;
    }

    /** The index of the right option of the question on screen: 0 for "A" to 3 for "D". */
    private static int rightOption(Activity quiz) {
        // Column 7 holds the right option's letter: "C" gives 'C' - 'A' = 2.
        return row(quiz).getString(7).charAt(0) - 'A';
    }

    /** Taps the right option, or a wrong one, and returns the index of the option tapped. */
    private static int answer(Activity quiz, boolean right) {
        int answer = rightOption(quiz);
        // A wrong tap uses A, or B when A is right: right option 2 taps 0, and right option 0 taps
        // 1.
        int tapped = right ? answer : (answer == 0 ? 1 : 0);
        quiz.findViewById(OPTIONS[tapped]).performClick();
        return tapped;
    }

    private static int color(Activity quiz, int card) {
        return ((CardView) quiz.findViewById(card)).getCardBackgroundColor().getDefaultColor();
    }

    /** Leaves in table quiz only the bundled rows that match {@code condition}, then opens the quiz. */
    private static Activity quizWithOnly(String condition) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The first call in a test copies the full table to bundled. Later calls skip the copy, so
        // each condition still filters the original rows and not the last narrowed set.
        db.execSQL("create table if not exists bundled as select * from quiz");
        db.execSQL("delete from quiz");
        db.execSQL("insert into quiz select * from bundled where " + condition);
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class));
    }

    private static void pressNext(Activity quiz, int times) {
        for (int i = 0; i < times; i++) quiz.findViewById(R.id.next).performClick();
    }

    @Test
    public void tenQuestionsAreMarkedCountedAndRated() {
        Activity home = Screens.launcher();
        home.findViewById(R.id.btnQuiz).performClick();
        Activity quiz = Screens.next(home);
        assertEquals("1/10", shown(quiz, R.id.tvQueCount));

        int right = answer(quiz, true);
        assertEquals(quiz.getColor(R.color.quizGreen), color(quiz, CARDS[right]));
        int open = ShadowCloseGuard.getErrors().size();
        pressNext(quiz, 1);
        // Compares CloseGuard's error count before and after one press of Next, so Next must not
        // add an error, such as one from a cursor left unclosed.
        assertEquals("cursors left open", open, ShadowCloseGuard.getErrors().size());
        assertEquals("2/10", shown(quiz, R.id.tvQueCount));
        int answer = rightOption(quiz);
        int wrong = answer(quiz, false);
        assertEquals(quiz.getColor(R.color.quizRed), color(quiz, CARDS[wrong]));
        assertEquals(quiz.getColor(R.color.quizGreen), color(quiz, CARDS[answer]));
        // After a wrong tap the right option turns green and can no longer be tapped.
        assertFalse(quiz.findViewById(OPTIONS[answer]).isEnabled());
        // Starting at question 2, nine presses go past question 10, so the result shows only the
        // one right answer: 1/10, Not Good.
        pressNext(quiz, 9);

        assertEquals("Not Good", shown(quiz, R.id.res));
        assertEquals("1/10", shown(quiz, R.id.tvResult2));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.RLchart).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.tvQue).getVisibility());

        quiz.findViewById(R.id.imgBack).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void blankOptionCGivesTwoOptionsAndBlankOptionDNoneOfAbove() {
        Activity quiz = quizWithOnly("option_c is null");
        assertEquals(shown(quiz, R.id.tvB), row(quiz).getString(4));
        // With option C null only two options show, and tvC is not in the view tree at all.
        assertNull(quiz.findViewById(R.id.tvC));

        quiz = quizWithOnly("option_c = ''");
        assertNull(quiz.findViewById(R.id.tvC));

        quiz = quizWithOnly("option_c <> '' and option_d = ''");
        assertEquals(row(quiz).getString(5), shown(quiz, R.id.tvC));
        // A blank option D is replaced by the fixed text None of above, while C keeps its own
        // text.
        assertEquals("None of above", shown(quiz, R.id.tvD));
    }

    @Test
    public void questionWithADoubleQuoteShowsItsOwnOptions() {
        Activity quiz = quizWithOnly("question like '%\"%'");
        assertTrue(shown(quiz, R.id.tvQue).contains("\""));
        assertEquals(row(quiz).getString(3), shown(quiz, R.id.tvA));
    }

    @Test
    public void fiveRightAnswersPass() {
        Activity quiz = Screens.start(new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class));
        for (int i = 0; i < 10; i++) {
            // The first five answers are right and the last five wrong, so five out of ten is
            // enough to pass.
            answer(quiz, i < 5);
            pressNext(quiz, 1);
        }
        assertEquals("Passed", shown(quiz, R.id.res));
        assertEquals("5/10", shown(quiz, R.id.tvResult2));
    }
}
