package mv.codeworks.nihaz.weather

import android.os.Bundle
import mv.codeworks.nihaz.weather.di.MMSApplication
import app.weather.ui.ViewIds

class AboutActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        // This runs after setContentView, so findViewById can find the image view in the inflated
        // layout.
        MMSApplication.appComponent().imageLoader().i(R.drawable.ic_about_us_bg_imgage).e(findViewById(ViewIds.aboutImage))
    }
}
