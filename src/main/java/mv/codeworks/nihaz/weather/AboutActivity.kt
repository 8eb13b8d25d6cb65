/*
 * Shows the about screen layout and loads its background drawable into the image view through the
 * application component's Picasso instance.
 */
package mv.codeworks.nihaz.weather

import android.os.Bundle
import android.widget.ImageView
import mv.codeworks.nihaz.weather.di.MMSApplication

class AboutActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        MMSApplication.component.picasso.load(R.drawable.ic_about_us_bg_imgage).into(findViewById<ImageView>(R.id.imageView12))
    }
}
