/*
 * Displays the fragment_today_detail layout as a bare activity with no further setup.
 */
package mv.codeworks.nihaz.weather

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TodayDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_today_detail)
    }
}
