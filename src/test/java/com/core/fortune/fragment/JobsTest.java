/*
 * Walks each job end to end through a resumed MainActivity. Clicks, typed text and picker dates
 * feed a form, and the main looper's clock is advanced so timed loaders and animations finish; the
 * test then checks the fragment in currentFragment and the views it shows. The controller is kept
 * so tests can recreate, pause and resume the activity mid-job. Interstitials are counted through
 * the log entries InterstitialAd writes each time a loaded ad is shown.
 */
package com.core.fortune.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.core.fortune.MainActivity;
import com.core.fortune.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job from Home to its result, through MainActivity as the app joins the fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Advances the looper's clock by ms and runs every task that falls due, so a 5 s wait costs no
     * real time.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * idle(0) runs only what is already due, such as the fragment transaction a click posts.
     */
    private void click(int id) {
        view(id).performClick();
        idle(0);
    }

    private void type(int id, String text) {
        this.<TextView>view(id).setText(text);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    /**
     * Reads a string array from resources so that a shown pick can be checked against every
     * allowed entry.
     */
    private List<String> array(int id) {
        return Arrays.asList(activity.getResources().getStringArray(id));
    }

    private int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void luckyColourShowsAColourWithItsCodeAndAQuote() {
        click(R.id.lucky_color_btn);
        assertTrue(activity.currentFragment instanceof LuckyFragment);
        assertEquals(View.VISIBLE, view(R.id.lucky_color_ll).getVisibility());
        assertEquals(View.GONE, view(R.id.lucky_number_ll).getVisibility());
        assertEquals(activity.getString(R.string.color_heading), text(R.id.heading_text));

        type(R.id.name_btn, "Ann");
        this.<RadioButton>view(R.id.female_radio).setChecked(true);
        // The progress animation runs the looper through its 5 s at once, so the loading screen
        // is seen before the looper runs.
        view(R.id.submit_btn).performClick();
        assertTrue(activity.currentFragment instanceof LoadingFragment);
        long start = SystemClock.uptimeMillis();

        idle(5000);
        // The clock must have moved at least 5000 ms before the result appears, so the loader
        // holds the screen that long.
        assertTrue(SystemClock.uptimeMillis() - start >= 5000);
        ResultFragment result = (ResultFragment) activity.currentFragment;
        assertEquals(View.VISIBLE, view(R.id.color_card).getVisibility());
        assertEquals(View.GONE, view(R.id.number_card).getVisibility());
        // Names and codes are parallel arrays, so the index of the shown name picks the code the
        // swatch must be painted in.
        int index = Arrays.asList(result.colorPreferenceName).indexOf(text(R.id.result_color_name));
        assertTrue(index >= 0);
        ColorDrawable painted = (ColorDrawable) view(R.id.result_color).getBackground();
        assertEquals(android.graphics.Color.parseColor(result.colorPreferenceCode[index]), painted.getColor());
        assertTrue(array(R.array.quotes_array).contains(text(R.id.thought_text)));

        click(R.id.retry_btn);
        assertTrue(activity.currentFragment instanceof HomeFragment);
    }

    @Test
    public void luckyNumberCountsUpThenShowsANumberWithinTheBounds() {
        click(R.id.lucky_number_btn);
        assertEquals(View.GONE, view(R.id.lucky_color_ll).getVisibility());
        assertEquals(activity.getString(R.string.number_heading), text(R.id.heading_text));

        type(R.id.name_btn, "Ann");
        type(R.id.minimum_no_box, "3");
        type(R.id.maxium_no_box, "5");
        click(R.id.submit_btn);
        assertTrue(activity.currentFragment instanceof LoadingFragment);

        TextView dashboard = view(R.id.srDashboard);
        assertEquals(View.VISIBLE, dashboard.getVisibility());
        // After 100 ms the dashboard shows 1, and 12 s later it reads 100, so it counts up before
        // the result replaces it.
        idle(100);
        assertEquals("1", dashboard.getText().toString());
        idle(12000);
        assertEquals("100", dashboard.getText().toString());
        assertTrue(activity.currentFragment instanceof ResultFragment);
        assertEquals(View.VISIBLE, view(R.id.number_card).getVisibility());
        int number = Integer.parseInt(text(R.id.result_number));
        // The picked number lies within the typed bounds, inclusive, so it is 3, 4 or 5.
        assertTrue(number >= 3 && number <= 5);
    }

    @Test
    public void luckyFormsAnswerMistakesWithToastsAndStay() {
        click(R.id.lucky_color_btn);
        type(R.id.name_btn, " A ");
        click(R.id.submit_btn);
        // " A " is three characters long, yet "Ann" passes the same rule, so the spaces around a
        // name aren't counted toward its length.
        assertEquals("Name should have atleast 3 char.", ShadowToast.getTextOfLatestToast());
        type(R.id.name_btn, "Ann");
        click(R.id.submit_btn);
        assertEquals("Please select gender also ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.currentFragment instanceof LuckyFragment);

        activity.onBackPressed();
        idle(0);
        click(R.id.lucky_number_btn);
        type(R.id.name_btn, "Ann");
        type(R.id.minimum_no_box, "3");
        click(R.id.submit_btn);
        assertEquals("Number field can't be empty! Enter valid number ", ShadowToast.getTextOfLatestToast());
        // 99999999999 is beyond the int range, whose top is 2147483647, and it is answered as if
        // the field were empty.
        type(R.id.maxium_no_box, "99999999999");
        click(R.id.submit_btn);
        // Four toasts so far proves this one is new, not the previous message left as the latest.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Number field can't be empty! Enter valid number ", ShadowToast.getTextOfLatestToast());
        // A maximum of 2 below a minimum of 3 hits the order check.
        type(R.id.maxium_no_box, "2");
        click(R.id.submit_btn);
        assertEquals("Minimum no can't be greater than Maximum no ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.currentFragment instanceof LuckyFragment);
    }

    /**
     * Starts a lucky number job with bounds 3 to 5 and lets the dashboard reach its first tick.
     */
    private void startLuckyNumber() {
        click(R.id.lucky_number_btn);
        type(R.id.name_btn, "Ann");
        type(R.id.minimum_no_box, "3");
        type(R.id.maxium_no_box, "5");
        click(R.id.submit_btn);
        idle(100);
    }

    @Test
    public void turningTheScreenWhileLoadingLeavesNoTicksBehind() {
        startLuckyNumber();
        TextView oldDashboard = view(R.id.srDashboard);
        // Recreation replaces the activity; the old dashboard staying at 1 through 12 s shows its
        // ticks stopped with it, and the new activity starts on Home.
        activity = controller.recreate().get();
        idle(12000);
        assertEquals("1", oldDashboard.getText().toString());
        assertTrue(activity.currentFragment instanceof HomeFragment);
    }

    @Test
    public void aLoaderEndingInTheBackgroundShowsItsResultOnReturn() {
        startLuckyNumber();
        // Stopping before the 12 s pass means the loader finishes while the activity is stopped,
        // and its result must still be shown once the activity resumes.
        controller.pause().saveInstanceState(new Bundle()).stop();
        idle(12000);
        controller.start().resume();
        idle(0);
        assertTrue(activity.currentFragment instanceof ResultFragment);
        assertEquals(View.VISIBLE, view(R.id.number_card).getVisibility());
    }

    @Test
    public void fortuneCookieRevealsAMessageAfterEachCrack() {
        click(R.id.fortune_cookie_btn);
        ImageView cookie = view(R.id.gifView);
        // getCreatedFromResId ties the ImageView to the cookie drawable, which GifImageView shows
        // as a plain ImageView.
        assertEquals(R.drawable.cookies, shadowOf(cookie.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, view(R.id.fortune_message).getVisibility());
        // The message is hidden on opening and after each crack, and is shown once 1.3 s of clock
        // has passed.
        idle(1300);
        assertEquals(View.VISIBLE, view(R.id.fortune_message).getVisibility());
        assertTrue(array(R.array.fortune_cookie_array).contains(text(R.id.fortune_message)));

        click(R.id.crack_btn);
        assertEquals(View.GONE, view(R.id.fortune_message).getVisibility());
        idle(1300);
        assertEquals(View.VISIBLE, view(R.id.fortune_message).getVisibility());

        click(R.id.home_btn);
        assertTrue(activity.currentFragment instanceof HomeFragment);
        // Leaving the cookie screen with its home button shows one interstitial.
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void workFortuneShowsTheImageForEachAnswerAndAForecast() {
        // Answers and images are paired by index: the first answer shows feel_happy, the second
        // no_i_m_not and the third i_m_not_sure.
        int[] answers = {R.id.opt1_btn, R.id.opt2_btn, R.id.opt3_btn};
        int[] images = {R.drawable.feel_happy, R.drawable.no_i_m_not, R.drawable.i_m_not_sure};
        for (int i = 0; i < answers.length; i++) {
            click(R.id.work_fortune_btn);
            assertTrue(activity.currentFragment instanceof ForecastQuestion);
            click(answers[i]);
            assertEquals(View.VISIBLE, view(R.id.squre_grid_loader).getVisibility());
            // 5.8 s of clock is enough for the grid loader to give way to the forecast.
            idle(5800);
            assertTrue(activity.currentFragment instanceof WorkFortune);
            ImageView image = view(R.id.work_img);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertTrue(array(R.array.work_fortune_array).contains(text(R.id.txt_work_forecast)));
            click(R.id.work_goto_btn);
            assertTrue(activity.currentFragment instanceof HomeFragment);
        }
    }

    @Test
    public void numerologyShowsTheNumbersOfANameAndDate() {
        click(R.id.numerology_btn);
        type(R.id.numerology_name, "John Smith");
        // DatePicker months count from 0, so 11 is December and the date is 29 December 1990.
        this.<DatePicker>view(R.id.datePicker).updateDate(1990, 11, 29);
        click(R.id.nuro_submit_btn);
        assertEquals(View.VISIBLE, view(R.id.bolt_loader).getVisibility());

        idle(5800);
        assertTrue(activity.currentFragment instanceof NumeroResult);
        // The digits 1+9+9+0+1+2+2+9 = 33 reduce to 6, and day 29 gives 2+9 = 11, then 2; the name
        // numbers match those worked in LifePathValueTest.
        assertEquals("Life Path Number - 6", text(R.id.life_path));
        assertEquals("Birthday Number - 2", text(R.id.birthday_no));
        assertEquals("Destiny/Expression Number - 8", text(R.id.destiny_no));
        assertEquals("Heart Desire/Soul Urge Number - 6", text(R.id.heart_desire));
        assertEquals("Personality Number - 2", text(R.id.personality_no));
        int compound = Integer.parseInt(text(R.id.compound_no).replace("Compound Number - ", ""));
        assertTrue(compound >= 1 && compound <= 20);

        click(R.id.numero_result_btn);
        assertTrue(activity.currentFragment instanceof NumerologyCalculator);
        // The user is back on the calculator with the name field cleared, after one interstitial.
        assertEquals("", text(R.id.numerology_name));
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void numerologyAnswersAShortNameWithAToast() {
        click(R.id.numerology_btn);
        type(R.id.numerology_name, " J ");
        click(R.id.nuro_submit_btn);
        // " J " has three characters but only one that counts, so the same length warning appears
        // and the calculator stays.
        assertEquals("Name should have atleast 3 char.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.currentFragment instanceof NumerologyCalculator);
    }
}
