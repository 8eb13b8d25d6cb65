/*
 * Shows a paged onboarding flow with a dot indicator and a Next button. Passing the last page
 * saves has_onboarded, the flag MainActivity checks, and closes the activity; back is disabled, so
 * the button is the only way out.
 */
package mv.codeworks.nihaz.weather

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import app.adapters.AnimationPagerAdapter
import me.relex.circleindicator.CircleIndicator

class OnBoardingActivity : BaseActivity() {


    companion object {
        private const val ONBOARDED_KEY = "has_onboarded"


        // Advances to the next page, or marks onboarding as done after the last one
        private fun onNextClicked(activity: OnBoardingActivity, view: View){
            val pager = activity.findViewById<ViewPager>(R.id.viewPager)
            val index: Int = pager.currentItem
            // Index 3 counts as the last page: below it Next advances, and at or past it
            // onboarding ends.
            if(index < 3) {
                activity.findViewById<ViewPager>(R.id.viewPager).currentItem = index + 1
            }else{
                activity.setOnboarded(true)
                activity.finish()
            }
        }

    }


    private lateinit var prefs: SharedPreferences




    /**
     * commit writes synchronously, so the flag is stored before finish returns control to
     * MainActivity.
     */
    @SuppressLint("ApplySharedPref")
    private fun setOnboarded(value: Boolean) {
        prefs.edit().putBoolean(ONBOARDED_KEY, value).commit()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)

        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = AnimationPagerAdapter(supportFragmentManager)
        val indicator: CircleIndicator = findViewById(R.id.indicator)
        indicator.setViewPager(findViewById<ViewPager>(R.id.viewPager))

        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        val activity = this
        val nextButton: Button = findViewById(R.id.nextButton)
        nextButton.setOnClickListener{ onNextClicked(activity, it)}
    }



    /**
     * Left empty so back cannot skip onboarding.
     */
    override fun onBackPressed() {

    }
}
