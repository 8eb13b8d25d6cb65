/*
 * Collects an email address and feedback text, checks both when the send button is tapped, and
 * passes valid input to the shared view model's sendFeedback. onCreate gets the view model first,
 * then wires the click handler and an observer on feedbackSent, since both use it. A true value
 * from that observer shows a success message and empties both fields. When the resource locale's
 * language is "dv", a text watcher also rewrites the feedback field through ThaanaTextConverter on
 * every edit.
 */
package mv.codeworks.nihaz.weather

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import app.adapters.currentLocale
import app.locale.ThaanaTextConverter
import app.weather.ui.EmailValidator
import app.weather.viewmodel.MainViewModel

class Feedback : BaseActivity() {



    /**
     * Assigned in onCreate before any listener is registered, so the click handler and the
     * observer always find it set.
     */
    private lateinit var mainViewModel: MainViewModel

    /**
     * Receives every value emitted by feedbackSent; false does nothing, so the typed text stays
     * for another try.
     */
    private fun onFeedbackSent(feedback: Feedback, edtEmail: EditText, edtFeedback: EditText, isSent: Boolean) {
        if(isSent) {
            Toast.makeText(this, "Success! Feedback has been recieved!", Toast.LENGTH_LONG).show()
            edtEmail.text.clear()
            edtFeedback.text.clear()
        }
    }

    private fun submitFeedback(
        edtEmail: EditText,
        edtFeedback: EditText,
        feedback: Feedback,
        it: View
    ) {
        // The same two checks decide both sending and which error toast appears, so the four
        // if-statements below are mutually exclusive.
        val emailValid=EmailValidator.isValid(edtEmail.text.toString())
        // feedback must be longer than 10 characters
        val feedbackValid=edtFeedback.text.toString().length>10
        // Submit feedback
        if  (emailValid && feedbackValid) mainViewModel.sendFeedback(edtEmail.text.toString(),edtFeedback.text.toString())
        // Example: a valid email with exactly 10 characters of feedback fails the length check and
        // reaches only the "Feedback is too short!" branch.
        if (!emailValid && !feedbackValid) Toast.makeText(feedback,"Email is invalid and feedback is too short!", Toast.LENGTH_SHORT).show()
        if (!emailValid && feedbackValid) Toast.makeText(feedback,"Email is invalid!", Toast.LENGTH_SHORT).show()
        if (emailValid && !feedbackValid) Toast.makeText(feedback,"Feedback is too short!", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        val edtEmail = findViewById<EditText>(R.id.emailInput)
        val edtFeedback = findViewById<EditText>(R.id.feedbackInput)
        val btnSend = findViewById<Button>(R.id.sendButton)
        // The views found once above are captured here and handed to the handler on each tap.
        btnSend.setOnClickListener {
            submitFeedback(edtEmail,edtFeedback, this, it)
        }

        // check if the lang is dhivehi
        if(currentLocale(getResources()).language == "dv"){
            addFormattingWatcher()
        }

        // Registered with this activity as owner and given the same two fields, so a success can
        // clear them.
        mainViewModel.feedbackSent.observe(this){onFeedbackSent(this, edtEmail, edtFeedback, it)}
    }


    /**
     * Converts the whole feedback text on every edit instead of the inserted characters alone, and
     * puts the cursor at the end afterwards.
     */
    fun addFormattingWatcher() {
        val converter = ThaanaTextConverter()
        val TW : TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Replacing the text with setText does not keep the caret where the user was
                // typing, so it is placed after the last character.
                findViewById<EditText>(R.id.feedbackInput).setSelection(s.length)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // detach while rewriting the text so the change does not retrigger this watcher
                findViewById<EditText>(R.id.feedbackInput).removeTextChangedListener(this)
                // Empty text is skipped, so clearing the field after a successful send does not
                // call the converter.
                if (findViewById<EditText>(R.id.feedbackInput).getText().toString().length > 0) {
                    findViewById<EditText>(R.id.feedbackInput).setText(converter.convert(findViewById<EditText>(R.id.feedbackInput).getText().toString()))
                }
                findViewById<EditText>(R.id.feedbackInput).addTextChangedListener(this)
            }
        }

        findViewById<EditText>(R.id.feedbackInput).addTextChangedListener(TW)
    }

}
