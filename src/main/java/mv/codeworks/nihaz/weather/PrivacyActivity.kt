/*
 * Shows the privacy screen layout, which Settings opens from its privacy text.
 */
package mv.codeworks.nihaz.weather

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PrivacyActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
    }
}
