/*
 * Hosts the main screen: a bottom navigation bar tied to a NavController, a ball view that slides
 * under the selected tab, and an end-side drawer driven by the view model's banner state. onCreate
 * wires the destination listener, the banner observer and the drawer listener, and sends first-run
 * users to onboarding and language selection. After 200 ms it snaps the ball under the first tab.
 * The companion holds the callbacks and reaches the private binding and view model through
 * bindingOf and viewModelOf.
 */
package mv.codeworks.nihaz.weather

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.MainActivityBinding
import app.weather.viewmodel.MainViewModel
import mv.codeworks.nihaz.weather.util.FullDrawerLayout

class MainActivity : BaseActivity() {

    private lateinit var binding: MainActivityBinding
    private val viewModel: MainViewModel by viewModels()
    private lateinit var prefs: SharedPreferences
    private lateinit var drawerLayout: FullDrawerLayout



    companion object{

        fun bindingOf(activity: MainActivity): MainActivityBinding{
            return activity.binding
        }

        fun viewModelOf(activity: MainActivity): MainViewModel{
            return activity.viewModel
        }


        // Slides the indicator ball under the tab of the newly selected destination
        private fun onDestinationChanged(activity: MainActivity, controller: NavController, dest: NavDestination,
                                         args: Bundle?){

            // One Rect is reused: it first holds the bar's screen bounds, then the ball's, so
            // r.left ends up as the ball's current x, which is used as the animation start.
            val r = Rect()
            val bottomNav = bindingOf(activity).bottomNavigation
            bottomNav.getGlobalVisibleRect(r)
            val navWidth = r.right
            val perWidth = navWidth / 4


            val ball = bindingOf(activity).menuIcon
            ball.getGlobalVisibleRect(r)
            val ballWidth = r.width()
            val halfBall = ballWidth / 2

            Log.d("MainAct", "Tab width is " + perWidth + " ball width " + halfBall)

            // center is the offset that centres the ball in one of four equal slots. For example,
            // a bar ending at 1080 px gives 270 px slots, a 60 px ball gives center (270 - 60) / 2
            // = 105, and the map tab (2) targets x = 105 + 270 * 2 = 645.
            val center = (perWidth - r.width()) / 2


            var selected: Int
            // Slots on the bar are feed 1, map 2 and info 3; any other destination, including the
            // start tab, maps to slot 0.
            selected = when(dest.id){
                R.id.navigation_feed -> 1
                R.id.navigation_map -> 2
                R.id.navigation_info -> 3
                else -> 0
            }

            activity.animateIndicator(r.left.toFloat(), center + perWidth * selected.toFloat(), 333)
        }



        /**
         * The drawer is opened and closed only here, in response to the banner LiveData observed
         * in onCreate.
         */
        private fun onDrawerStateChanged(activity: MainActivity, opened: Boolean) {
            if (opened) {
                Log.d("MainAct", "Drawer should open")
                activity.drawerLayout.openDrawer(Gravity.END)
            } else {
                activity.drawerLayout.closeDrawer(Gravity.END)
            }
        }




        private fun runInitialMove(activity: MainActivity){
            activity.moveIndicatorInitially()
        }



    }




    /**
     * Uses the same slot maths as onDestinationChanged but always targets slot 0 with a 10 ms
     * animation, so the ball lands under the first tab without a visible slide.
     */
    private fun moveIndicatorInitially(){

        val r = Rect()
        val bottomNav = bindingOf(this).bottomNavigation
        bottomNav.getGlobalVisibleRect(r)
        val navWidth = r.right
        val perWidth = navWidth / 4


        val ball = bindingOf(this).menuIcon
        ball.getGlobalVisibleRect(r)

        val center = (perWidth - r.width()) / 2

        animateIndicator(r.left.toFloat(), center.toFloat(), 10)

        Log.d("MainAct", "executing translate for initial move ${r.left.toFloat()} and translate to $center")


    }

    /**
     * Animates the ball's x property from start to end; when it ends, it clears any view Animation
     * set on the ball.
     */
    fun animateIndicator(start: Float, end: Float, duration: Long){
        val anim = binding.menuIcon


        val tvAnim = ObjectAnimator.ofFloat(anim, "x",
                start, end)

        tvAnim.apply {
            this.duration = duration
            addListener(object: AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    bindingOf(this@MainActivity).menuIcon.animation = null
                }
            })
            start()
        }


    }

    /**
     * With the drawer open, back asks the view model to hide the banner instead of closing the
     * drawer directly; only when the drawer is closed does back fall through to the default
     * handling.
     */
    override fun onBackPressed(){
        val drawerOpened = drawerLayout.isDrawerOpen(Gravity.END)
        if(drawerOpened){
            viewModel.hideBanner()
        }else{
            super.onBackPressed()
        }

    }



    // Home asks for location through this activity, so the answer is handed on to the shown screens.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the nav host or its child fragments are missing, the safe calls forward nothing.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.setNavigationState(viewModel)

        drawerLayout = binding.drawerLayout
        binding.executePendingBindings()
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(this, controller, destination, arguments)
        }
        binding.bottomNavigation?.let {
            NavigationUI.setupWithNavController(it, navController)
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // has_onboarded is the flag OnBoardingActivity writes when its last page is passed.
        val hasOnBoarded = prefs.getBoolean("has_onboarded", false)

        if(!hasOnBoarded){
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }

        // The language picker opens whenever first_time is false or missing; both first-run
        // screens can start in the same onCreate, with the picker started second.
        val firstTime = prefs.getBoolean("first_time", false)

        if(!firstTime){
            startActivity(Intent(this, LangSelectActivity::class.java))
        }


        val drawerEventObserver = Observer<Boolean>{
            onDrawerStateChanged(this, it)
        }

        // Each time the drawer finishes opening, the view model is asked to change the background
        // weather; the other drawer callbacks do nothing.
        drawerLayout.addDrawerListener(object: DrawerLayout.DrawerListener{
            override fun onDrawerOpened(drawerView: View) {
                viewModelOf(this@MainActivity).changeBackgroundWeather()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerClosed(drawerView: View) {
            }

        })

        viewModel.getBannerVisible().observe(this, drawerEventObserver)

        val handler = Handler()

        // Deferred 200 ms so the bar and ball have been laid out before their screen rects are
        // read.
        handler.postDelayed(
                {
                    runInitialMove(this)
                }, 200)

        // An item_id extra, as put by Special Event notifications, shows the banner, which then
        // opens the drawer through the observer.
        val hasItemId = intent.hasExtra("item_id")
        if(hasItemId)
            viewModel.showBanner()

    }

}
