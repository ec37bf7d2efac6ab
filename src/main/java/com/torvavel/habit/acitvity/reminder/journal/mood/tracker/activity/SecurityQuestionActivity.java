/*
 * Completes PIN setup by saving a security question and answer alongside the PIN passed in by the
 * launching screen. onCreate opens the lock and progress preference stores, then initPrefs opens
 * the security store, and only then are click listeners attached. When the user submits, onClick
 * validates the chosen question and the answer, writes to all three stores, and closes the
 * activity. Views are fetched through a lazily filled cache keyed by id.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ViewIds;
import app.util2.UiHelperKt;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class SecurityQuestionActivity extends AppCompatActivity
    implements View.OnClickListener {
   public SharedPreferences sppassword;
   public SharedPreferences.Editor spprogresseditor;
   public SharedPreferences spprogress;
   /**
    * Maps view id to view; created on the first findCachedView call, so it is null until then.
    */
   public HashMap viewCache;
   public SharedPreferences spsecurity;
   public SharedPreferences.Editor spsecurityeditor;
   /**
    * Taken from the "pass" intent extra and saved unchanged as "apppin"; it is null if the extra
    * is absent.
    */
   public String pinCode;
   public SharedPreferences.Editor passeditor;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_security_question);
      this.pinCode = this.getIntent().getStringExtra("pass");
      this.sppassword = this.getSharedPreferences("Screenlock", MODE_PRIVATE);
      this.passeditor = this.sppassword.edit();
      this.spprogress = this.getSharedPreferences("ProgressNotification", MODE_PRIVATE);
      this.spprogresseditor = this.spprogress.edit();
      // Must run before listeners are bound, because the submit branch of onClick writes through
      // spsecurityeditor.
      this.initPrefs();
      this.bindClickListeners();
   }

   public final void bindClickListeners() {
      ((TextView) this.findCachedView(ViewIds.btnsecurity)).setOnClickListener(this);
      ((ImageView) this.findCachedView(ViewIds.back_btn)).setOnClickListener(this);
   }

   public final void initPrefs() {
      this.spsecurity = this.getSharedPreferences("SecurityQ", MODE_PRIVATE);
      this.spsecurityeditor = this.spsecurity.edit();
      this.getSharedPreferences("themecolor", MODE_PRIVATE);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // Both the system back key and the back arrow reach this, so lock-on-resume is cleared on
      // either path.
      UiHelperKt.setLockOnResume(false);
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
      default:
         break;
      case R.id.back_btn:
         this.onBackPressed();
         break;
      case R.id.btnsecurity:
         Spinner questionSpinner = (Spinner) this.findCachedView(ViewIds.spinnersecurityoption);
         // Position 0 counts as no choice, so the first spinner entry can never be saved as a
         // question.
         if (questionSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Please select option", Toast.LENGTH_LONG).show();
         } else {
            EditText answerField = (EditText) this.findCachedView(ViewIds.txtanswer);
            Editable answerText = answerField.getText();
            // The text is trimmed first, so an answer of only spaces is treated as empty.
            if (StringsKt.trim(answerText).toString().length() == 0) {
               answerField = (EditText) this.findCachedView(ViewIds.txtanswer);
               answerField.setError("Please enter your answer");
            } else {
               answerField = (EditText) this.findCachedView(ViewIds.txtanswer);
               // The length is checked after trimming, so " abcd " gives 4 and is rejected, while
               // "abcde" is accepted.
               if (StringsKt.trim(answerField.getText()).toString().length() < 5) {
                  answerField = (EditText) this.findCachedView(ViewIds.txtanswer);
                  answerField.setError("Please enter minimum 5 character");
               } else {
                  answerField = (EditText) this.findCachedView(ViewIds.txtanswer);
                  Editable answer = answerField.getText();
                  // The trimmed text is stored, which matches the text that passed the checks
                  // above.
                  this.spsecurityeditor.putString("answer", StringsKt.trim(answer).toString());
                  Spinner selectedQuestion = (Spinner) this.findCachedView(ViewIds.spinnersecurityoption);
                  this.spsecurityeditor.putInt("questionpos", selectedQuestion.getSelectedItemPosition());
                  // Each store is applied on its own, so the three writes are not atomic as a
                  // group.
                  this.spsecurityeditor.apply();

                  // The progress and lock flags are set only after the answer passes validation,
                  // so a rejected attempt leaves the PIN unset.
                  this.spprogresseditor.putBoolean("pinset", true);
                  this.spprogresseditor.apply();

                  this.passeditor.putBoolean("Password", true);
                  this.passeditor.putString("apppin", this.pinCode);
                  this.passeditor.apply();
                  Toast.makeText(this, "Pin Set Successfully", Toast.LENGTH_SHORT).show();
                  UiHelperKt.setLockOnResume(false);
                  this.finish();
               }
            }
         }
      }

   }

   @Override
   public void onResume() {
      super.onResume();
   }

   // Looks up a view once and caches it by id
   public View findCachedView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int id is autoboxed as the key. A null lookup result is cached, but because get then
      // returns null, later calls look the view up again.
      View view = (View) this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }
}
