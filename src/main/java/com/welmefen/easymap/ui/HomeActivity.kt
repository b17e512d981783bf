/*
 * Hosts the main screen: a drawer whose side menu lists a fixed Home entry followed by entries
 * from the view model's stored menu data, plus a navigation host that shows the fragments.
 * onCreate must run first: it builds the shared Room database if absent, inflates and checks the
 * layout, fills the lateinit fields, wires the menu list and starts an app update check. Menu taps
 * reach openMenuItem, which closes the drawer and then, by the entry's link, navigates, shows a
 * rating alert, opens a share chooser or opens the link in WebPagesDetailActivity.
 */
package com.welmefen.easymap.ui

import app.dispatch.MultiWrapper

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewbinding.ViewBindings

import app.binding.MenuLayoutBinding
import app.callbacks.HomeActivityClickListener
import app.callbacks.HomeActivityResultListener
import app.database.DatabaseHolder
import app.home.MenuAdapter
import app.viewmodel.HomeViewModel
import app.viewmodel.MapGroupRepository

import com.welmefen.easymap.R
import com.welmefen.easymap.database.DatabaseManager
import com.welmefen.easymap.interfaces.DrawerListener
import com.welmefen.easymap.interfaces.MenuItemListener
import com.welmefen.easymap.models.MenuItem
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.FirebaseMessaging

import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter
import com.tapadoo.alerter.DismissCallback
import com.tapadoo.alerter.RemoveAlert
import com.tapadoo.alerter.ShowAlert
import com.tapadoo.alerter.SwipeDismissTouchListener

import java.lang.ref.WeakReference

class HomeActivity : AppCompatActivity(), DrawerListener, MenuItemListener {

    /**
     * Local entries shown above the stored ones; each menuData emission copies this list first, so
     * its order fixes the drawer's top rows.
     */
    var menuItems: MutableList<MenuItem> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the shared database only once, before the layout's nav host creates the first
        // screen, whose view model reads it.
        if (DatabaseHolder.instance == null) {
            // With destructive migration, a schema version change drops and recreates the tables
            // instead of failing, so stored data does not survive such an upgrade.
            val builder = Room.databaseBuilder(applicationContext, DatabaseManager::class.java, "maps-database")
            builder.fallbackToDestructiveMigration()
            DatabaseHolder.instance = builder.build()
        }

        // Inflated with no parent; the root must be a DrawerLayout, or the cast on the next line
        // throws ClassCastException.
        val root = layoutInflater.inflate(R.layout.activity_home, null, false)
        val rootDrawer = root as DrawerLayout
        // Each required view is looked up by ID, and a missing one throws NullPointerException
        // naming the resource, so a layout edit that drops or renames one fails here at startup.
        val menuItemsLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.menu_items_layout)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.menu_items_layout))
        val altText = ViewBindings.findChildViewById<TextView>(menuItemsLayout, R.id.menu_alt_text)
            ?: throw NullPointerException("Missing required view with ID: " +
                    menuItemsLayout.resources.getResourceName(R.id.menu_alt_text))
        val propertySeekers = ViewBindings.findChildViewById<TextView>(menuItemsLayout, R.id.menu_property_seekers)
            ?: throw NullPointerException("Missing required view with ID: " +
                    menuItemsLayout.resources.getResourceName(R.id.menu_property_seekers))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(menuItemsLayout, R.id.menu_rv)
            ?: throw NullPointerException("Missing required view with ID: " +
                    menuItemsLayout.resources.getResourceName(R.id.menu_rv))
        // The wrapper holds the drawer twice: primary becomes the content view and secondary
        // becomes drawerLayout, while tertiary holds the menu views; later code casts each slot
        // back, so the slot order must stay as built here.
        binding = MultiWrapper(rootDrawer, rootDrawer,
            MenuLayoutBinding(menuItemsLayout, altText, propertySeekers, recyclerView))

        // The activity-scoped provider keeps the same instances across configuration changes;
        // HomeViewModel is only requested so it exists in this activity's store, and the returned
        // object is not kept.
        viewModel = ViewModelProvider(this)[MapGroupRepository::class.java]
        ViewModelProvider(this@HomeActivity)[HomeViewModel::class.java]

        // Must come before the nav host lookup below, which searches the views attached as
        // content.
        setContentView(binding.primary as DrawerLayout)

        drawerLayout = binding.secondary as DrawerLayout

        // requireViewById exists only from API 28; older versions use findViewById and throw the
        // same kind of exception when the ID is absent.
        val navHostView: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireViewById<View>(R.id.nav_host_fragment_content_home)
        } else {
            findViewById<View>(R.id.nav_host_fragment_content_home)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // Walks up the view hierarchy to the first view holding a NavController; none at all is
        // treated as a setup error.
        navController = Navigation.findNavController(navHostView)

        (binding.tertiary as MenuLayoutBinding).altText
            .setOnClickListener(HomeActivityClickListener(this@HomeActivity, 1))

        //Menus
        (binding.tertiary as MenuLayoutBinding).recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = MenuAdapter(this)
        (binding.tertiary as MenuLayoutBinding).recyclerView.adapter = adapter
        // Added once per activity instance, so a recreated activity starts with an empty list and
        // again holds exactly one Home entry.
        menuItems.add(MenuItem("Home", "local_home", "local"))
        // Every emission rebuilds the whole list, local entries first and then stored ones; for
        // example, Home plus three stored entries gives four rows with Home on top. The observer
        // is bound to this activity's lifecycle, so it stops when the activity is destroyed.
        viewModel.menuData.observe(this@HomeActivity, Observer { stored ->
            adapter.items.clear()
            adapter.items.addAll(menuItems)
            adapter.items.addAll(stored)
            adapter.notifyDataSetChanged()
        })

        // Subscribes on each onCreate; the returned task's outcome is not checked.
        FirebaseMessaging.getInstance().subscribeToTopic("easymap")

        // Creates the update manager for this activity.
        updateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        // The update check is requested at creation and again on every resume, each with its own
        // listener tag.
        updateManager.appUpdateInfo.addOnSuccessListener(HomeActivityResultListener(this, 1))
    }

    /**
     * START follows layout direction, so in right-to-left locales the drawer opens from the right
     * edge.
     */
    override fun openDrawer() {
        val layout = drawerLayout
        layout.openDrawer(GravityCompat.START, true)
    }

    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }

    /**
     * The drawer is closed before any branch runs, including branches that leave this activity.
     */
    override fun openMenuItem(item: MenuItem) {
        drawerLayout.closeDrawer(GravityCompat.START, true)

        when(item.link){
            "local_home" -> {

                val navDest = navController.currentDestination

                // Returns toward Home by popping one back-stack entry; nothing happens when
                // already on HomeFragment or when there is no current destination.
                if(navDest != null && navDest.id != R.id.HomeFragment){
                    onBackPressed()
                }
            }

            "local_property" -> {
                val navDest = navController.currentDestination

                // The action is defined from HomeFragment, so navigation is only attempted there;
                // on any other screen the tap just closes the drawer.
                if(navDest != null && navDest.id == R.id.HomeFragment) {
                    navController.navigate(R.id.action_HomeFragment_to_propertyFragment, null, null)
                }
            }

            "local_rating" -> {
                // Builds the alert by hand: first clear shown alerts, then create the view against
                // the window's decor view, style it, add the button and finally post the show.
                val alerter = Alerter()

                // Fades out and removes any alert already shown in the window.
                val decorGroup = window?.decorView as? ViewGroup
                if (decorGroup != null) {
                    val childCount = decorGroup.childCount
                    for (index in 0..childCount) {
                        // Each shown Alert that is still attached to a window fades to zero alpha,
                        // and RemoveAlert runs when the fade ends.
                        val shownAlert = decorGroup.getChildAt(index) as? Alert
                        if (shownAlert != null && shownAlert.windowToken != null) {
                            val animator = ViewCompat.animate(shownAlert)
                            animator.alpha(0.0f)
                            val removeAction = RemoveAlert(shownAlert)
                            animator.withEndAction(removeAction)
                        }
                    }
                }

                val currentWindow = window
                val alert = if (currentWindow != null) {
                    // The decor view is stored as a weak reference in shared Alerter state, which
                    // later lines read back to colour and show the alert; with no window the alert
                    // is null and every safe call below is skipped.
                    Alerter.decorView = WeakReference(currentWindow.decorView as ViewGroup)
                    Alert(currentWindow.decorView.context, R.layout.alerter_alert_default_layout)
                } else {
                    null
                }
                alerter.alert = alert
                // 60000 ms keeps the alert up for one minute unless it is dismissed sooner.
                alerter.alert?.setDuration(60000L)
                alerter.alert?.setIcon(R.drawable.ic_baseline_favorite_24)
                val iconColor = resources.getColor(R.color.easy_map_red)
                alerter.alert?.setIconColorFilter(iconColor)
                alerter.alert?.let {
                    // The non-null assertion requires llAlertBackground in the alert layout; the
                    // swipe listener on it lets the user dismiss the alert by swiping.
                    val alertBackground = it.findViewById<LinearLayout>(R.id.llAlertBackground)!!
                    alertBackground.setOnTouchListener(SwipeDismissTouchListener(alertBackground, DismissCallback(it)))
                }

                alerter.alert?.setTitle("Give back Love!")
                alerter.alert?.setText("Please click \"OK\" and give your\nvaluable feedback on our app\n"+
                    "in Google Play store. \nDon't forget to give a 5 star!")

                // Tag 0 here and tag 1 on the alt text select different behaviour inside
                // HomeActivityClickListener.
                val okListener = HomeActivityClickListener(this@HomeActivity, 0)
                alerter.alert?.let {
                    val button = Button(ContextThemeWrapper(it.context, R.style.AlertButton), null, R.style.AlertButton)
                    button.text = "OK"
                    button.setOnClickListener(okListener)
                    it.buttons.add(button)
                    val alertBackground = it.findViewById<LinearLayout>(R.id.llAlertBackground)
                    if (alertBackground != null) {
                        // Halves only the bottom padding with integer division, for example 32 px
                        // becomes 16 and 15 becomes 7.
                        alertBackground.setPadding(alertBackground.paddingLeft, alertBackground.paddingTop,
                            alertBackground.paddingRight, alertBackground.paddingBottom / 2)
                    }
                }

                // The colour is resolved through the application context of the stored decor view,
                // which this branch set from the current window above.
                Alerter.decorView?.get()?.let { it1 ->
                    alerter.alert?.setAlertBackgroundColor(ContextCompat.getColor(it1.context.applicationContext, R.color.primary))
                }

                // Shows the alert on the main thread.
                Alerter.decorView?.get()?.let { Handler(Looper.getMainLooper()).post(ShowAlert(it, alerter)) }
            }

            "local_invite" -> {

               // A plain-text share carrying a subject and a store link; the chooser lists every
               // app that accepts ACTION_SEND.
               val intent = Intent(Intent.ACTION_SEND)
               intent.type = "text/plain"
               intent.putExtra( Intent.EXTRA_SUBJECT, "Easy Map")
                intent.putExtra(Intent.EXTRA_TEXT, "Checkout how easy it is to find new " +
                        "homes and properties on Easymap " +
                        " Download now at " +
                        "https://play.google.com/store/apps/details?id=com.welmefen.easymap")
               // If the chooser cannot be started, a short toast is shown instead of letting the
               // exception escape.
               try{
                   startActivity(Intent.createChooser(intent, "Share with :"))
               }catch (e: Exception){
                   Toast.makeText(this, "Sorry, \nCannot share please try again later", Toast.LENGTH_SHORT).show()
               }
            }

            else -> {
                // Any other link opens WebPagesDetailActivity with the entry's title and link as
                // extras; stored menu entries land here unless their link matches one of the local
                // keys.
                startActivity(
                    Intent(applicationContext, WebPagesDetailActivity::class.java)
                        .putExtra("title", item.title).putExtra("link", item.link)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 10001 is checked, and any result other than RESULT_OK shows a Cancel
        // toast; every result still goes to super afterwards.
        if (requestCode == 10001) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()

        // updateManager must already be set by onCreate; since onResume follows onCreate, a fresh
        // launch runs both checks back to back.
        updateManager.appUpdateInfo.addOnSuccessListener( HomeActivityResultListener( this@HomeActivity, 0 ))
    }

    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * These lateinit fields are assigned in onCreate; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var drawerLayout: DrawerLayout

    lateinit var viewModel: MapGroupRepository
    lateinit var binding: MultiWrapper
    lateinit var updateManager: AppUpdateManager
}
