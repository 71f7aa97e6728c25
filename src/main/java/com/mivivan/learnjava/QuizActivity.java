/*
 * Runs a ten-question multiple-choice quiz from questions held in DatabaseHelper and shows a
 * graded score at the end. onCreate binds the views and loads the first question through getData.
 * Each press of the next button either loads another question or, after the tenth, hides the quiz
 * views and shows the score chart and a verdict. getData picks a random question, fetches its id,
 * options and answer letter with separate queries, and then inflates a two- or four-option layout
 * into includeOptions with click listeners. Those listeners and the next button share
 * rightAnsCount, Ans and optionsLayout.
 */
package com.mivivan.learnjava;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import at.grabner.circleprogress.AnimationState;
import at.grabner.circleprogress.AnimationStateChangedListener;
import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Random;

public class QuizActivity extends AppCompatActivity {
    private DatabaseHelper myDb;
    /**
     * res holds the verdict word, tvQueCount the "n/10" counter and tvResult2 the final score;
     * tvQue shows the current question text.
     */
    private TextView tvQue, res, tvQueCount, tvResult2;
    private ImageView imgBack;
    /**
     * includeOptions is the container that getData fills with one options layout per question.
     * RLchart and RLresult stay hidden until the quiz ends.
     */
    private RelativeLayout includeOptions, RLchart, RLresult;
    private FloatingActionButton next;
    /**
     * The options layout inflated for the current question. The next button removes it by this
     * reference, so it must always point at the layout that was last added.
     */
    private RelativeLayout optionsLayout;
    /**
     * Set to false once an option is tapped so the remaining options get disabled. getData resets
     * it to true for each new question.
     */
    private boolean clickable = true;
    /**
     * Question texts read from the database. getData appends to it on every call and never clears
     * it, so after n calls each question appears n times. The random pick stays uniform while the
     * table is unchanged.
     */
    private ArrayList<String> arrayList;
    /**
     * The current question's text, options, answer letter and row id, all written by getData. The
     * option listeners read Ans when they are clicked, so a click always uses the current
     * question's answer.
     */
    private String Question, Ans, A, B, C, D, id;
    /**
     * queCount is the 1-based number of the question on screen. rightAnsCount is the number of
     * correct taps, at most one per question because the options are disabled after the first tap.
     */
    private int queCount = 1, rightAnsCount = 0;
    private CircleProgressView progress;
    private LinearLayout LLBack,llnext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_quiz);
        myDb = new DatabaseHelper(this);

        arrayList = new ArrayList<>();


        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.headerColor));
        }
        // Clears the light-status-bar flag so the status bar icons are drawn light against the
        // header colour.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        tvQue = findViewById(R.id.tvQue);
        // These starting values are shown only if a getData query returns no rows. Otherwise each
        // field is overwritten before display, and a later empty query keeps the previous
        // question's value.
        A = "A";
        B = "B";
        C = "C";
        D = "D";
        Ans = "Ans";
        includeOptions = findViewById(R.id.includeOptions);
        next = findViewById(R.id.next);
        tvQueCount = findViewById(R.id.tvQueCount);
        llnext=findViewById(R.id.llnext);
        tvResult2=findViewById(R.id.tvResult2);
        RLchart = findViewById(R.id.RLchart);
        progress = findViewById(R.id.progress);
        RLresult = findViewById(R.id.RLresult);
        res = findViewById(R.id.res);
        imgBack= findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The quiz length of 10 is fixed here and in the next button's handler below. All of them
        // must change together.
        tvQueCount.setText(queCount + "/" + 10);
        // Loads and shows question 1. It must run before the next button can be pressed, because
        // the next handler removes optionsLayout.
        getData();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incremented before the check. Pressing next on question 10 makes it 11, so the
                // results show only after ten questions. A question skipped without a tap counts
                // as wrong.
                queCount++;
                Log.d("Your_Progress", rightAnsCount + "");
                if (queCount > 10) {

                    // Maps the score to a verdict: 0 is Failed, 1–4 Not Good, 5 Passed, 6 Better,
                    // 7–8 Good, 9 Very Good, 10 Best. For example, 7 right answers show "Good". No
                    // other value is reachable.
                    if (rightAnsCount == 0) {
                        res.setText("Failed");
                    } else if (rightAnsCount == 1 || rightAnsCount == 2 || rightAnsCount == 3 || rightAnsCount == 4) {
                        res.setText("Not Good");
                    } else if (rightAnsCount == 5) {
                        res.setText("Passed");
                    } else if (rightAnsCount == 6) {
                        res.setText("Better");
                    } else if (rightAnsCount == 7 || rightAnsCount == 8) {
                        res.setText("Good");
                    } else if (rightAnsCount == 9) {
                        res.setText("Very Good");
                    } else if (rightAnsCount == 10) {
                        res.setText("Best");
                    }
                    progress.setOnAnimationStateChangedListener(new AnimationStateChangedListener() {
                        @Override
                        public void onAnimationStateChanged(AnimationState _animationState) {
                            switch (_animationState) {
                                default:
                                    break;
                            }
                        }
                    });
                    // Shows the score as text on the circle, for example "7/10", while setValue
                    // below sets the arc to the same count.
                    progress.setText(rightAnsCount + "/" + 10);
                    res.setVisibility(View.VISIBLE);
                    RLchart.setVisibility(View.VISIBLE);
                    progress.setValue(rightAnsCount);
                    // Hides the counter, question, next bar and options so only the result views
                    // remain.
                    tvQueCount.setVisibility(View.GONE);
                    RLresult.setVisibility(View.VISIBLE);
                    tvResult2.setText(rightAnsCount+"/10");
                    tvQue.setVisibility(View.GONE);
                    llnext.setVisibility(View.GONE);
                    includeOptions.setVisibility(View.GONE);
                } else {
                    tvQueCount.setText(queCount + "/" + 10);
                    // The old options layout must be removed before getData adds a new one.
                    // Otherwise the layouts would stack inside includeOptions.
                    includeOptions.removeView(optionsLayout);
                    getData();
                }
            }
        });
    }

    /**
     * Loads a random question and builds its option views. Each option is read by its own query
     * keyed on the question id, and each query loop keeps the last row it returns. Throws from
     * Random.nextInt if the question table is empty, since nextInt(0) is illegal.
     */
    public void getData() {
        Cursor resQue = myDb.getQuestions();
        resQue.getCount();
        while (resQue.moveToNext()) {
            // Column index 2 of the getQuestions cursor holds the question text.
            arrayList.add(resQue.getString(2));
        }
        resQue.close();
        Random rand = new Random();
        Question = arrayList.get(rand.nextInt(arrayList.size()));

        // The id is found by looking up the question text. If two rows share the same text, the
        // loop keeps the id of the last row returned.
        Cursor cursor_qid = myDb.getQuestionID(Question);
        cursor_qid.getCount();
        while (cursor_qid.moveToNext()) {
            id = cursor_qid.getString(0);
        }
        cursor_qid.close();
        Log.d("getID: ", id);
        // Newlines are stripped only after the id lookup, because the lookup has to match the text
        // exactly as stored.
        Question = Question.replaceAll("\n", "");
        tvQue.setText(Question);
        Log.d("getQuestionByID: ", Question);
        Cursor resGetA = myDb.get_a(id);
        resGetA.getCount();
        while (resGetA.moveToNext()) {
            A = resGetA.getString(0);
        }
        resGetA.close();
        Log.d("getA: ", A);
        Cursor resGetB = myDb.get_b(id);
        resGetB.getCount();
        while (resGetB.moveToNext()) {
            B = resGetB.getString(0);
        }
        resGetB.close();
        Log.d("getB: ", B);


        // A null option C marks a two-option question. The sentinel set here is what picks the
        // two-option layout below.
        boolean value_IsCNull = myDb.isCNull(id);
        Cursor resGetC = myDb.get_c(id);
        Log.d("resGetC:", "" + resGetC);
        // When C is null the cursor is still opened and closed but never read.
        if (value_IsCNull) {
            C = "NoDataDude";
        } else {
            while (resGetC.moveToNext()) {
                C = resGetC.getString(0);
            }
        }
        resGetC.close();


        Log.d("getC: ", "" + C);

        boolean value_IsDNull = myDb.isDNull(id);
        Cursor resGetD = myDb.get_d(id);
        Log.d("resGetD:", "" + resGetD);
        // A null D is shown as "None of above" instead of switching layouts, so a question with C
        // but no D still uses four options.
        if (value_IsDNull) {
            D = "None of above";
        } else {
            while (resGetD.moveToNext()) {
                D = resGetD.getString(0);
            }
        }
        resGetD.close();


        Log.d("getD: ", D);

        // Ans is expected to be one of the letters "A" to "D". Any other value marks no option
        // green and never adds to the score.
        Cursor resGetAns = myDb.get_Ans(id);
        resGetAns.getCount();
        while (resGetAns.moveToNext()) {
            Ans = resGetAns.getString(0);
        }
        resGetAns.close();
        Log.d("Answer: ", Ans);


        // Chooses the layout by the sentinel set above. The two-option layout has no tvC or tvD,
        // so disableThem is not used on this branch.
        if (C.equals("NoDataDude")) {
            optionsLayout = (RelativeLayout) View.inflate(this, R.layout.layout_2_options, null);
            ((TextView) optionsLayout.findViewById(R.id.tvA)).setText(A);
            ((TextView) optionsLayout.findViewById(R.id.tvB)).setText(B);
            // Re-enables the options for the new question, since the previous question left
            // clickable false.
            clickable = true;
            optionsLayout.findViewById(R.id.tvA).setEnabled(true);
            optionsLayout.findViewById(R.id.tvB).setEnabled(true);


            // Colours the tapped card red first and then green if it is the right one, so a
            // correct tap ends up green and a wrong tap leaves red beside the green answer. Both
            // options are disabled so the score can rise at most once per question.
            optionsLayout.findViewById(R.id.tvA).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizRed));
                    clickable = false;
                    optionsLayout.findViewById(R.id.tvA).setEnabled(false);
                    optionsLayout.findViewById(R.id.tvB).setEnabled(false);
                    // Only the branch that matches the tapped option increments the score. In
                    // every other case just the correct card is highlighted.
                    if (Ans.equals("A")) {
                        rightAnsCount++;
                        ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("B")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    }
                }
            });
            optionsLayout.findViewById(R.id.tvB).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizRed));
                    clickable = false;
                    optionsLayout.findViewById(R.id.tvA).setEnabled(false);
                    optionsLayout.findViewById(R.id.tvB).setEnabled(false);
                    if (Ans.equals("A")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("B")) {
                        rightAnsCount++;
                        ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    }

                }
            });

            if (!clickable) {
                optionsLayout.findViewById(R.id.tvA).setEnabled(false);
                optionsLayout.findViewById(R.id.tvB).setEnabled(false);
            }

            includeOptions.addView(optionsLayout);

        } else {
            // Four-option branch: the same flow as above with tvC and tvD added. Each listener
            // marks its card red, disables all four options and then reveals the correct card.
            optionsLayout = (RelativeLayout) View.inflate(this, R.layout.layout_4_options, null);
            ((TextView) optionsLayout.findViewById(R.id.tvA)).setText(A);
            ((TextView) optionsLayout.findViewById(R.id.tvB)).setText(B);
            ((TextView) optionsLayout.findViewById(R.id.tvC)).setText(C);
            ((TextView) optionsLayout.findViewById(R.id.tvD)).setText(D);
            clickable = true;
            optionsLayout.findViewById(R.id.tvA).setEnabled(true);
            optionsLayout.findViewById(R.id.tvB).setEnabled(true);
            optionsLayout.findViewById(R.id.tvC).setEnabled(true);
            optionsLayout.findViewById(R.id.tvD).setEnabled(true);


            optionsLayout.findViewById(R.id.tvA).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizRed));
                    clickable = false;
                    // clickable is set false just above, so disableThem disables all four options.
                    disableThem();
                    if (Ans.equals("A")) {
                        rightAnsCount++;
                        ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("B")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("C")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardC)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("D")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardD)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    }
                }
            });
            optionsLayout.findViewById(R.id.tvB).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizRed));
                    clickable = false;
                    disableThem();
                    if (Ans.equals("A")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("B")) {
                        rightAnsCount++;
                        ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("C")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardC)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("D")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardD)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    }

                }
            });
            optionsLayout.findViewById(R.id.tvC).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CardView) optionsLayout.findViewById(R.id.cardC)).setCardBackgroundColor(getResources().getColor(R.color.quizRed));
                    clickable = false;
                    disableThem();
                    if (Ans.equals("A")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("B")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("C")) {
                        rightAnsCount++;
                        ((CardView) optionsLayout.findViewById(R.id.cardC)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("D")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardD)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    }

                }
            });
            optionsLayout.findViewById(R.id.tvD).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CardView) optionsLayout.findViewById(R.id.cardD)).setCardBackgroundColor(getResources().getColor(R.color.quizRed));
                    clickable = false;
                    disableThem();
                    if (Ans.equals("A")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardA)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("B")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardB)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("C")) {
                        ((CardView) optionsLayout.findViewById(R.id.cardC)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    } else if (Ans.equals("D")) {
                        rightAnsCount++;
                        ((CardView) optionsLayout.findViewById(R.id.cardD)).setCardBackgroundColor(getResources().getColor(R.color.quizGreen));
                    }

                }
            });
            // Adds the four-option layout as the new optionsLayout that the next button will
            // remove.
            includeOptions.addView(optionsLayout);
        }
    }

    /**
     * Disables all four options, but only when clickable is false. Calling it while the options
     * are still active does nothing. It looks up tvC and tvD, so it needs the four-option layout
     * to be in optionsLayout.
     */
    public void disableThem() {
        if (!clickable) {
            optionsLayout.findViewById(R.id.tvA).setEnabled(false);
            optionsLayout.findViewById(R.id.tvB).setEnabled(false);
            optionsLayout.findViewById(R.id.tvC).setEnabled(false);
            optionsLayout.findViewById(R.id.tvD).setEnabled(false);
        }
    }
}
