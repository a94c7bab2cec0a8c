/*
 * Runs a full-screen Android activity of a B4A program: the lifecycle methods at the top create a
 * per-process BA, wait for the first layout, then raise named events such as activity_create,
 * activity_resume, activity_pause and key events, which the underscore-prefixed static subs below
 * receive by name. Those subs build a vertical list of fasl rows from gamedata. Clicking an open
 * row queries a SQLite table for that fasl's levels and shows them as horizontally paged
 * four-column grids with a row of page dots. Level labels carry a tag of 1 for open or 0 for
 * locked, and clicking an open one stores the level in gamedata and starts game1. Shared state
 * sits in static fields reached through mostCurrent, so each sub assumes the current instance has
 * already run _globals and activity_create, and the subs that wait are written as resumable state
 * machines that re-enter their switch at a saved state.
 */
package com.torletor.aghabozorg;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

//Activity module
@SuppressWarnings("ALL")
public class level1 extends Activity implements B4AActivity{
	/**
	 * Fixed at true, and onCreate always requests a title-less, full-screen window to match;
	 * includeTitle below is its counterpart.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing, so the next onCreate can
     * finish it and keep one live instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but leaves the process marked as not paused and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * The instance that currently owns the screen. Nearly every static sub reads views through it,
     * so it must be set before any event is raised; onPause clears it unless dontPause is set.
     */
    public static level1 mostCurrent;
    /**
     * Set once WaitForLayout has seen a measured layout, so later polls return early; onCreate
     * resets it for each new instance.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process, then false for every
     * later instance; it is passed to activity_create as FirstTime.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content; its measured size becomes its fixed layout size after the first
	 * layout pass.
	 */
	BALayout layout;
	/**
	 * One BA per process, built on the first onCreate; it maps event names to this class's subs
	 * and survives the recreation of the activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout, created only in afterFirstLayout, so it stays null
	 * while creation waits for layout; onResume checks for that.
	 */
	BA activityBA;
    /**
     * Wrapper for this activity passed as the sender of activity events; null until
     * afterFirstLayout runs, which onPause uses to detect an unfinished create.
     */
    ActivityWrapper _activity;
    /**
     * Menu items queued by addMenuItem before the options menu is built; stays null when no item
     * is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	
	/**
	 * Sets up process state once, finishes any stale instance, then defers the B4A create sequence
	 * until the layout has a real size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
        
		  // Marked current before anything else so that WaitForLayout and afterFirstLayout, which
		  // both check mostCurrent, act on this instance.
		  mostCurrent = this;
        
		// A null processBA means this is the first creation in the process.
		if (processBA == null) {
            
		    processBA = new BA(getApplicationContext(), null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.level1");
            
		    // Registers this class's subs by reflection so that event names raised later resolve
		    // to the underscore methods.
		    processBA.loadHtSubs(this.getClass());
            
		    // The display density is stored globally so that later size helpers scale to this
		    // device.
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            
		    BALayout.setDeviceScale(deviceScale);
            
		}
        
		else if (previousOne != null) {
            
			// The weak reference may already be cleared by the collector, hence the null check
			// below.
			Activity p = previousOne.get();
            
			// The stored instance is finished only when it is still alive and is not this one.
			if (p != null && p != this) {
               
				BA.LogInfo("Killing previous instance (level1).");
                
				p.finish();
                
			}
            
		}
        // The process counts as paused until afterFirstLayout has raised activity_create and is
        // about to resume.
        processBA.setActivityPaused(true);
        
        processBA.runHook("oncreate", this, null);
        
		// Window features have to be requested before setContentView, which is why this precedes
		// the layout set-up.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The shared process BA stops pointing at the previous instance's BA until
		// afterFirstLayout supplies the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the static flag so WaitForLayout runs again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wfl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; it receives the
        // poll object so that it can start the sequence itself otherwise.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wfl, false))
		    BA.handler.postDelayed(wfl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs the create sequence
	 * once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the layout was already handled or no instance is current, for example after
			// a pause.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the first layout pass has not happened yet, so the poll is posted
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Freezes the measured size into the layout params so later size calculations see
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and wrapper, initializes process and module globals, raises
	 * activity_create and then the first resume; it must run after a real layout because the
	 * create sub sizes views against it.
	 */
	private void afterFirstLayout() {
		// A stale poll may call this after another instance became current; that instance handles
		// its own create.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torletor.aghabozorg", "com.torletor.aghabozorg.level1");
		
        // The shared process BA holds only a weak reference, so a finished activity's BA can still
        // be collected.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the wrapper re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.level1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before globals, and both run before activity_create, because the
        // create sub reads the fields they set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (level1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event so that every later instance in the process gets
		// FirstTime false.
		isFirst = false;
		// If this instance stopped being current while activity_create ran, the resume steps are
		// skipped; the later onResume path handles it instead.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (level1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection only on SDK 11 or later, and any
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Queues a menu item to be added when the options menu is built; duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from the queued items unless a hook handles it; returns false when
	 * no item was queued, so no menu is shown.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists,
            // using reflection so that older platforms just print the exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);			
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On SDK 11 or later, items marked addToBar get setShowAsAction through
                    // reflection; older SDKs skip it.
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the BA culture and the listener appends _click,
			// so an item named Save raises save_click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		// Returning true makes the menu visible even when every add failed quietly.
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is treated as the home button: it raises activity_actionbarhomeclick and
    // consumes the selection; other ids go to the platform default.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu before it is shown and always returns true so the menu stays
 * enabled.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks; no B4A event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
     /**
      * Raises activity_windowfocuschanged only when such a sub exists, passing the new focus
      * state.
      */
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Per-item click listener that raises the stored lower-cased event name with _click, using the
	 * item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Returning true marks the click as handled so onOptionsItemSelected is not reached.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handle used as the target of CallSubDelayed2 in _recycle_box_onpagechanged.
     */
    public static Class<?> getObject() {
		return level1.class;
	}
    /**
     * Null means not checked yet; onKeyDown and onKeyUp fill these once and reuse them for each
     * later key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook first, then activity_keypress if it exists; without a handler, the key goes to the
	 * platform.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 or later the back key is consumed now and handled on a later handler turn,
			// so the event sub runs outside the key dispatch.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys the event runs at once, and its result decides whether the key is
				// consumed.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		// Reached when no activity_keypress sub exists or the sub returned false for a non-back
		// key.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either posted through run or called through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event result is null when the sub returns nothing, which is counted as consumed
			// below.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key.
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	/**
	 * Same order as onKeyDown for activity_keyup, without the back-key special case; this class's
	 * _activity_keyup always returns true, so each key up is consumed once a hook declines.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Here a null or true result consumes the key, otherwise the platform handles it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it, then lets a hook react.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current instance and records it as the previous one when it is
     * not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so no B4A pause is raised for an
        // activity that was never created.
        if (_activity == null)
            return;
        // A pause from an instance that is no longer current is ignored; the newer instance owns
        // the events.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is the UserClosed value passed to activity_pause: true when the activity is
        // closing, false when it is only leaving the foreground.
        if (!dontPause)
            BA.LogInfo("** Activity (level1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (level1) Pause event (activity is not paused). **");
        if (level1.mostCurrent != null)
            processBA.raiseEvent2(level1.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays unpaused and this instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}

	/**
	 * Drops the previous-instance handle and forwards to the ondestroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current and, when creation has finished, posts activity_resume to a
     * later handler turn.
     */
    @Override 
	public void onResume() {
		super.onResume();
		// Set here as well as in onCreate because onPause may have cleared it.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that only fires if its activity is still the current one when the message
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If a pause or a new instance took over between posting and running, the resume event
			// is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (level1) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to the process BA for any pending callback, then lets the hook see the
	 * codes; the intent is not given to the hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and resets this instance's module fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, from outside the UI thread path.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each event gets the permission name and true when the grant result equals 0,
            // PackageManager.PERMISSION_GRANTED.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure,
     * including a missing method, is rethrown as a RuntimeException, so process start-up stops.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Table name and grouping column names joined into the level query in LoadLevels; _globals sets
 * them.
 */
public static String _tbl = "";
public static String _faslgrouped_by = "";
public static String _levelgrouped_by = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmapbox = null;
/**
 * Sound-pool id of the click sound, loaded in _activity_create and played by the click subs.
 */
public static int _clicksoundid = 0;
/**
 * Label slots filled by _recycle_box_onbindviewholder with the label bound to each level number;
 * LoadLevels resizes it to the row count plus 4.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _leveltmp = null;
/**
 * The page and menu timers are created in _process_globals and initialized at a 10 ms interval in
 * _activity_create.
 */
public static anywheresoftware.b4a.objects.Timer _gopagetimer = null;
/**
 * One page-dot label per grid page; LoadLevels rebuilds it for each fasl.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _point = null;
public anywheresoftware.b4a.objects.PanelWrapper _faslholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _levelholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _winnerdialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmenu = null;
/**
 * The opener grows _panelmenu and the closer shrinks it on each 10 ms tick; _setbtn_click switches
 * between them.
 */
public static anywheresoftware.b4a.objects.Timer _menuopenertimer = null;
public static anywheresoftware.b4a.objects.Timer _menuclosertimer = null;
/**
 * The database connection is opened once by LoadLevels and reused; the cursor holds the current
 * fasl's levels and is closed before each new query.
 */
public static anywheresoftware.b4a.sql.SQL _levelsql = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _levelcr = null;
/**
 * Either Open or Close; _setbtn_click flips it and starts the matching timer.
 */
public static String _menumode = "";
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sc = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
/**
 * Levels per grid page; _globals sets it to 20, matching the 20 labels built for each page.
 */
public static int _countinonepage = 0;
public com.sylavio.rv.Amir_RecyclerView _recycler = null;
public com.sylavio.rvplugin.overscroll.Amir_OverScroll _overscroll = null;
/**
 * Module references used by the subs; each call through them passes this activity's BA.
 */
public com.torletor.aghabozorg.main _main = null;
public com.torletor.aghabozorg.menu _menu = null;
public com.torletor.aghabozorg.gardoonevip _gardoonevip = null;
public com.torletor.aghabozorg.game2 _game2 = null;
public com.torletor.aghabozorg.gameutils _gameutils = null;
public com.torletor.aghabozorg.game1 _game1 = null;
public com.torletor.aghabozorg.mainmusic _mainmusic = null;
public com.torletor.aghabozorg.gamedata _gamedata = null;
public com.torletor.aghabozorg.firebasemessaging _firebasemessaging = null;
public com.torletor.aghabozorg.game3 _game3 = null;
public com.torletor.aghabozorg.starter _starter = null;
public com.torletor.aghabozorg.level2 _level2 = null;
public com.torletor.aghabozorg.actdialog _actdialog = null;
public com.torletor.aghabozorg.gardoonefree _gardoonefree = null;
public com.torletor.aghabozorg.level3 _level3 = null;
public com.torletor.aghabozorg.loger _loger = null;
public com.torletor.aghabozorg.pushpolemessaging _pushpolemessaging = null;
/**
 * Builds the static parts of the screen, sets up sounds and background music, preloads the
 * level-button bitmaps, then starts LoadFasls.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
anywheresoftware.b4a.objects.LabelWrapper _setbtn = null;
// Helpers on _gameutils take the activity BA and a plain view wrapper, so each view is converted
// before being passed.
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"LevelBackground.png");
_backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_backbtn.Initialize(mostCurrent.activityBA,"BackBtn");
mostCurrent._activity.AddView((android.view.View)(_backbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_backbtn.getObject())),"backbtn.png");
// The fasl list area takes 90%x by 80%y starting at 5%x, 10%y; LoadFasls fills it.
mostCurrent._faslholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._faslholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._faslholder.getObject())),"ListHolder.png");
// The menu panel starts with height 0 at 84%x, 8%x; the opener timer grows it and the closer
// shrinks it.
mostCurrent._panelmenu.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelmenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._panelmenu.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gameutils._colordrawable1(mostCurrent.activityBA,(int) (0x50000000),(int) (100)).getObject()));
// The timers start disabled; _setbtn_click enables one of the menu timers.
_menuopenertimer.Initialize(processBA,"MenuOpenerTimer",(long) (10));
_menuclosertimer.Initialize(processBA,"MenuCloserTimer",(long) (10));
_gopagetimer.Initialize(processBA,"GoPageTimer",(long) (10));
_setbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_setbtn.Initialize(mostCurrent.activityBA,"SetBtn");
mostCurrent._activity.AddView((android.view.View)(_setbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_setbtn.getObject())),"set.png");
// LevelHolder and WinnerDialog are handed to _gameutils._setbackpanel along with the activity.
mostCurrent._levelholder.Initialize(mostCurrent.activityBA,"LevelHolder");
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._levelholder);
mostCurrent._winnerdialog.Initialize(mostCurrent.activityBA,"WinnerDialog");
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._winnerdialog);
// The click sound pool is created here; activity_pause releases it when the user closes the
// screen.
mostCurrent._sounds.Initialize((int) (0));
_clicksoundid = mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tik.mp3");
// The music player in starter is shared by screens; it is created and set to loop only when no
// screen has created it yet, and played in both cases if music is on and it is not already
// playing.
if (mostCurrent._starter._mp.IsInitialized()) { 
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mp.IsPlaying())) { 
mostCurrent._starter._mp.Play();
 };
 };
 }else {
mostCurrent._starter._mp.Initialize();
mostCurrent._starter._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music.mp3");
mostCurrent._starter._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mp.IsPlaying())) { 
mostCurrent._starter._mp.Play();
 };
 };
 };
// Three bitmaps sampled at the 14%x by 11%x size of a level label; the bind sub uses index 2 for
// played levels, 1 for locked ones and 0 for the level equal to the unlocked value.
mostCurrent._bitmapbox[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Unlocked.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._bitmapbox[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Locked.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._bitmapbox[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Opened.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
// The fasl list is built last, after every view and bitmap it depends on exists.
_loadfasls();
return "";
}
/**
 * Back first closes an open level panel with a 500 ms fade and only finishes the activity when no
 * panel is showing; every key up returns true.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._levelholder.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._levelholder.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._activity.Finish();
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Starts the pause state machine at state 0 and runs it until it completes or sleeps.
 */
public static void  _activity_pause(boolean _userclosed) throws Exception{
ResumableSub_Activity_Pause rsub = new ResumableSub_Activity_Pause(null,_userclosed);
rsub.resume(processBA, null);
}
/**
 * Each resume call re-enters the switch at the saved state, and a Sleep saves the state to
 * continue from and returns until the timer calls resume again.
 */
public static class ResumableSub_Activity_Pause extends BA.ResumableSub {
public ResumableSub_Activity_Pause(com.torletor.aghabozorg.level1 parent,boolean _userclosed) {
this.parent = parent;
this._userclosed = _userclosed;
}
com.torletor.aghabozorg.level1 parent;
boolean _userclosed;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before running its code, and break loops back to the switch;
    // state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Schedules the mainmusic service to start 250 ms from now.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(parent.mostCurrent._mainmusic.getObject()),anywheresoftware.b4a.keywords.DateTime.getNow()+250,anywheresoftware.b4a.keywords.Common.False);
// a screen that is closed releases its click sound pool; the next screen makes its own
if (_userclosed) { 
parent.mostCurrent._sounds.Release();};
 if (true) break;

// Only when the level panel is open does the sub sleep and hide it; otherwise it goes straight to
// the end at state 4.
case 1:
this.state = 4;
if (parent.mostCurrent._levelholder.getVisible()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Waits 500 ms, then continues at state 5 to hide the panel, so a user who comes back sees the
// fasl list.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,500);
this.state = 5;
return;
case 5:
this.state = 4;
parent.mostCurrent._levelholder.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the resume state machine that restores music and, after a win, highlights the fasl row
 * that was finished.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Keeps the view holder and panels it finds in fields so they survive the sleep between states 13
 * and 16.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(com.torletor.aghabozorg.level1 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level1 parent;
com.sylavio.rv.ViewHolderData _viewholder = null;
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
anywheresoftware.b4a.objects.PanelWrapper _sun = null;
ir.PN.SmallBang.PNSmallBang _pn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

// With music set to on, states 3 to 7 start the shared player if it is not playing; otherwise it
// jumps to state 8.
case 1:
this.state = 8;
if (parent.mostCurrent._gamedata._getmusic(parent.mostCurrent.activityBA).equals("on")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mp.IsPlaying())) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._starter._mp.Play();
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

// The win flag is read and cleared once, so the celebration runs only on the first resume after a
// win.
case 8:
this.state = 15;
if (parent.mostCurrent._gamedata._getgameoneiswin(parent.mostCurrent.activityBA)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._gamedata._setgameoneiswin(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// When the finished fasl flag is set, that flag is also cleared and the list scrolls to the stored
// position.
case 11:
this.state = 14;
if (parent.mostCurrent._gamedata._getgameoneendfasl(parent.mostCurrent.activityBA)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._gamedata._setgameoneendfasl(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._recycler.ScrollToPosition(parent.mostCurrent._gamedata._getgameoneendfaslposition(parent.mostCurrent.activityBA));
// The 250 ms sleep gives the recycler time to lay out the scrolled-to row before its view holder
// is looked up.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (250));
this.state = 16;
return;
case 16:
this.state = 14;
_viewholder = new com.sylavio.rv.ViewHolderData();
// The row at the stored position is found by layout position; child 1 of its item view is the sun
// panel built in _lv_oncreateviewholder.
_viewholder = parent.mostCurrent._recycler.FindViewHolderForLayoutPosition(parent.mostCurrent._gamedata._getgameoneendfaslposition(parent.mostCurrent.activityBA));
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent = _viewholder.getParent();
_sun = new anywheresoftware.b4a.objects.PanelWrapper();
// GetView(1) relies on the child order set in _lv_oncreateviewholder: the item panel at 0 and the
// sun panel at 1.
_sun = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parent.GetView((int) (1)).getObject()));
_pn = new ir.PN.SmallBang.PNSmallBang();
_pn.Initialize(processBA,"");
_pn.SetColors(new int[]{-8108998,-6528690});
_pn.SetDotNumber((int) (30));
_pn.SetDuration(1000L);
_pn.SetRadiusRange((float) (-1));
_pn.StartAnimation((android.view.View)(_sun.getObject()),"");
if (true) break;

// After a win, every row is rebound so unlocked counts and tags reflect the new progress.
case 14:
this.state = 15;
parent.mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
if (true) break;

case 15:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Animates the sender, plays the click sound when sound is on, then finishes the activity.
 */
public static String  _backbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())));
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
mostCurrent._sounds.Play(_clicksoundid,(float) (1.0),(float) (1.0),(int) (10),(int) (0),(float) (1.0));
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets the module fields for a new instance; afterFirstLayout runs it before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._tbl = "gameone";
mostCurrent._faslgrouped_by = "Fasl";
mostCurrent._levelgrouped_by = "Level";
mostCurrent._menumode = "Close";
// Each array slot gets an empty wrapper so later code can call methods on it before it is
// initialized.
mostCurrent._bitmapbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._bitmapbox.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmapbox[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// 40 placeholder labels; LoadLevels replaces the array with one sized to the query's rows.
mostCurrent._leveltmp = new anywheresoftware.b4a.objects.LabelWrapper[(int) (40)];
{
int d0 = mostCurrent._leveltmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._leveltmp[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._point = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._point.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._point[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._faslholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._levelholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._winnerdialog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmenu = new anywheresoftware.b4a.objects.PanelWrapper();
// The click sound id resets to 0 until _activity_create loads the sound again.
_clicksoundid = 0;
// 20 levels per page; the item count, bind range and dot count all divide by this value.
_countinonepage = (int) (20);
mostCurrent._sc = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._recycler = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._overscroll = new com.sylavio.rvplugin.overscroll.Amir_OverScroll();
return "";
}
public static String  _gopagetimer_tick() throws Exception{
return "";
}
/**
 * Starts the level-click state machine; the clicked label is read through Sender.
 */
public static void  _lbbox_click() throws Exception{
ResumableSub_LbBox_Click rsub = new ResumableSub_LbBox_Click(null);
rsub.resume(processBA, null);
}
/**
 * States 7 to 18 run inside a try region, with catchState set to 20; an exception there goes to
 * state 20 instead of leaving the sub.
 */
public static class ResumableSub_LbBox_Click extends BA.ResumableSub {
public ResumableSub_LbBox_Click(com.torletor.aghabozorg.level1 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level1 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _tag = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

// The sender label gets the click animation before the sound and the 100 ms pause.
case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
parent.mostCurrent._gameutils._clickaninmation(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())));
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._gamedata._getsound(parent.mostCurrent.activityBA).equals("on")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sounds.Play(_clicksoundid,(float) (1.0),(float) (1.0),(int) (10),(int) (0),(float) (1.0));
 if (true) break;

// A 100 ms sleep lets the click animation show before the game starts or the message appears.
case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 22;
return;
case 22:
this.state = 5;
if (true) break;

// Sets the catch target to 20 before entering the guarded states.
case 5:
this.state = 21;
this.catchState = 20;
this.state = 7;
if (true) break;

case 7:
this.state = 8;
this.catchState = 20;
if (true) break;

// A label with no tag is treated as open, with tag 1.
case 8:
this.state = 13;
if (_lb.getTag()!= null) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
// The tag is 1 or 0 as set by _recycle_box_onbindviewholder.
_tag = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lb.getTag()));
 if (true) break;

case 12:
this.state = 13;
_tag = (int) (1);
 if (true) break;

case 13:
this.state = 18;
// Tag 1 starts the game for this level, any other tag shows the locked message.
if (_tag==1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// The label text is turned back to Western digits and parsed, so a label showing 12 stores level
// 12 in gamedata.
parent.mostCurrent._gamedata._setlevelgameone(parent.mostCurrent.activityBA,(int) (Double.parseDouble(parent.mostCurrent._gameutils._getenglishdigit(parent.mostCurrent.activityBA,_lb.getText()))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._game1.getObject()));
 if (true) break;

case 17:
this.state = 18;
// The fixed message is shown on the level panel at 90%y.
parent.mostCurrent._gameutils._toastonpanel(parent.mostCurrent.activityBA,"\u0647\u0646\u0648\u0632 \u0642\u0641\u0644 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0631\u0648 \u0628\u0627\u0632 \u0646\u06a9\u0631\u062f\u06cc",parent.mostCurrent._levelholder,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),parent.mostCurrent.activityBA));
 if (true) break;

case 18:
this.state = 21;
if (true) break;

// Entered after an exception in the guarded states: it clears catchState and logs the last
// exception, then the sub ends.
case 20:
this.state = 21;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("716777245",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 21:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e) {
              // Outside a guarded region the exception propagates; inside one, the state machine
              // jumps to the catch state and records the exception for LastException.
              if (this.catchState == 0)
                  throw e;
              else {
                  this.state = this.catchState;
                   processBA.setLastException(e);}
        }
    }
}
}
public static String  _levelholder_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Starts the state machine that builds and shows the fasl list.
 */
public static void  _loadfasls() throws Exception{
ResumableSub_LoadFasls rsub = new ResumableSub_LoadFasls(null);
rsub.resume(processBA, null);
}
/**
 * The holder panel is kept in a field because the recycler is added to it in a later state.
 */
public static class ResumableSub_LoadFasls extends BA.ResumableSub {
public ResumableSub_LoadFasls(com.torletor.aghabozorg.level1 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level1 parent;
anywheresoftware.b4a.objects.PanelWrapper _holder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clears the area first, so a repeated call does not stack a second list.
parent.mostCurrent._faslholder.RemoveAllViews();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder.Initialize(parent.mostCurrent.activityBA,"");
// The holder takes 78%x by 52%y at 5%x, 20%y within the fasl area, and the recycler fills it.
parent.mostCurrent._faslholder.AddView((android.view.View)(_holder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52),parent.mostCurrent.activityBA));
if (true) break;

case 1:
this.state = 4;
// The scrollbar style is applied before the recycler is built, and only below SDK 28.
if (parent.mostCurrent._gameutils._getsdkversion(parent.mostCurrent.activityBA)<28) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._recycler.SetRecyclerViewStyle(parent.mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
 if (true) break;

case 4:
this.state = 5;
// The list is built with event prefix LV, so its item count, create, bind and click calls come to
// the _lv subs.
parent.mostCurrent._recycler.Initializer(parent.mostCurrent.activityBA,"LV").ListView().Build();
_holder.AddView((android.view.View)(parent.mostCurrent._recycler.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52),parent.mostCurrent.activityBA));
// Over-scroll is set up with mode 0 here, and with mode 1 for the level pager in LoadLevels.
parent.mostCurrent._overscroll.SetUpRVOverScroll(parent.mostCurrent._recycler.getObject(),(int) (0));
if (true) break;

case 5:
this.state = 8;
// The custom scrollbar thumb, track, size and fade delay are set only below SDK 28, matching the
// style applied in state 3.
if (parent.mostCurrent._gameutils._getsdkversion(parent.mostCurrent.activityBA)<28) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._recycler.getScrollSettings().setVerticalScrollbarThumbDrawable((android.graphics.drawable.Drawable)(parent.mostCurrent._gameutils._colordrawable2(parent.mostCurrent.activityBA,(int) (-3628209),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-10145006)).getObject()));
parent.mostCurrent._recycler.getScrollSettings().setVerticalScrollbarTrackDrawable((android.graphics.drawable.Drawable)(parent.mostCurrent._gameutils._colordrawable1(parent.mostCurrent.activityBA,(int) (-10145006),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))).getObject()));
parent.mostCurrent._recycler.getScrollSettings().setScrollBarSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
parent.mostCurrent._recycler.getScrollSettings().setAlwaysDrawVerticalScrollbarTrack(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._recycler.getScrollSettings().setOverScrollMode((int) (0));
parent.mostCurrent._recycler.getScrollSettings().setScrollBarStyle((int) (16777216));
parent.mostCurrent._recycler.getScrollSettings().setScrollBarDelayBeforeFade((int) (600000));
 if (true) break;

case 8:
this.state = 9;
// A transparent divider 3%x high spaces the rows without drawing a line.
parent.mostCurrent._recycler.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Size(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)).Build();
parent.mostCurrent._recycler.DefaultAdapter();
parent.mostCurrent._recycler.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (true) break;

case 9:
this.state = 12;
// A stored end-fasl position of 0 needs no scroll, so only nonzero positions are scrolled to.
if (parent.mostCurrent._gamedata._getgameoneendfaslposition(parent.mostCurrent.activityBA)!=0) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._recycler.ScrollToPosition(parent.mostCurrent._gamedata._getgameoneendfaslposition(parent.mostCurrent.activityBA));
 if (true) break;

// The list stays hidden until after a 100 ms sleep, then slides up from below and becomes visible
// at state 13.
case 12:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = -1;
parent.mostCurrent._gameutils._slidefromdown(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._recycler.getObject())));
parent.mostCurrent._recycler.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Starts the state machine that loads the levels of fasl _value and shows them in the level panel.
 */
public static void  _loadlevels(int _value) throws Exception{
ResumableSub_LoadLevels rsub = new ResumableSub_LoadLevels(null,_value);
rsub.resume(processBA, null);
}
/**
 * limit and step hold the bounds of the page-dot loop across states 8, 27 and 28.
 */
public static class ResumableSub_LoadLevels extends BA.ResumableSub {
public ResumableSub_LoadLevels(com.torletor.aghabozorg.level1 parent,int _value) {
this.parent = parent;
this._value = _value;
}
com.torletor.aghabozorg.level1 parent;
int _value;
int limit;
int step;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _ptitr = null;
anywheresoftware.b4a.objects.PanelWrapper _recyclerholder = null;
com.sylavio.rv.Amir_RecyclerViewPager _recycle_box = null;
com.sylavio.rvplugin.overscroll.Amir_OverScroll _overscroll = null;
int _wid = 0;
int _left = 0;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dc = null;
flm.b4a.animationplus.AnimationPlusWrapper _animation = null;
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// The panel is cleared and hidden first, so a new fasl replaces the previous one and only appears
// once built.
case 0:
this.state = 1;
parent.mostCurrent._levelholder.RemoveAllViews();
parent.mostCurrent._levelholder.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
// The database file is copied from assets to internal storage only when it is not there yet, so
// later changes to it are kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._gamedata._getdbname(parent.mostCurrent.activityBA))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._gamedata._getdbname(parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._gamedata._getdbname(parent.mostCurrent.activityBA));
 if (true) break;

case 4:
this.state = 7;
// The connection is opened once per process and reused for every fasl.
if (parent._levelsql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._levelsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._gamedata._getdbname(parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 7:
this.state = 8;
// The previous cursor is closed before it is replaced.
if (parent._levelcr.IsInitialized()) { 
parent._levelcr.Close();};
// With _value 3 the query is SELECT Fasl,Level FROM gameone WHERE Fasl=3 GROUP BY Level, one row
// per distinct level of that fasl.
parent._levelcr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(parent._levelsql.ExecQuery("SELECT "+parent.mostCurrent._faslgrouped_by+","+parent.mostCurrent._levelgrouped_by+" FROM "+parent.mostCurrent._tbl+" WHERE "+parent.mostCurrent._faslgrouped_by+"="+BA.NumberToString(_value)+" GROUP BY "+parent.mostCurrent._levelgrouped_by)));
// The row count is stored in gamedata as the total for game one.
parent.mostCurrent._gamedata._setgame1total(parent.mostCurrent.activityBA,parent._levelcr.getRowCount());
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_ptitr = new anywheresoftware.b4a.objects.LabelWrapper();
_p1.Initialize(parent.mostCurrent.activityBA,"");
_ptitr.Initialize(parent.mostCurrent.activityBA,"");
_p1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The frame is 90%x wide and 1.3607 times as tall, and stays invisible until the scale animation
// at state 29.
parent.mostCurrent._levelholder.AddView((android.view.View)(_p1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA)*1.3607));
parent.mostCurrent._gameutils._setbackgroundimage(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p1.getObject())),"faslholder.png");
_p1.AddView((android.view.View)(_ptitr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),parent.mostCurrent.activityBA));
parent.mostCurrent._gameutils._setlabel(parent.mostCurrent.activityBA,_ptitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,parent.mostCurrent._gameutils._iranfont(parent.mostCurrent.activityBA),(float) (18),(float) (20),(int) (-9684710));
_ptitr.setText(BA.ObjectToCharSequence("\u0641\u0635\u0644 "+parent.mostCurrent._gameutils._getpersiandigit(parent.mostCurrent.activityBA,BA.NumberToString(_value))));
_recyclerholder = new anywheresoftware.b4a.objects.PanelWrapper();
_recyclerholder.Initialize(parent.mostCurrent.activityBA,"");
_recyclerholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The pager area sits 2.5%y below the title, 75%x wide by 71%x high, the size of one page built in
// _recycle_box_oncreateviewholder.
_p1.AddView((android.view.View)(_recyclerholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),parent.mostCurrent.activityBA),parent.mostCurrent._gameutils._getbotoom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptitr.getObject())))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),parent.mostCurrent.activityBA));
_recycle_box = new com.sylavio.rv.Amir_RecyclerViewPager();
_overscroll = new com.sylavio.rvplugin.overscroll.Amir_OverScroll();
// The pager uses event prefix Recycle_Box, so its calls come to the _recycle_box subs.
_recycle_box.Initializer(processBA,"Recycle_Box").Horizontal().Build();
// The pager is placed at -7.5%x and is 90%x wide, wider than its 75%x holder.
_recyclerholder.AddView((android.view.View)(_recycle_box.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),parent.mostCurrent.activityBA));
_overscroll.SetUpRVOverScroll(_recycle_box.getObject(),(int) (1));
// Sized to the row count plus 4; the bind sub stores labels by level index up to the row count.
parent.mostCurrent._leveltmp = new anywheresoftware.b4a.objects.LabelWrapper[(int) (parent._levelcr.getRowCount()+4)];
{
int d0 = parent.mostCurrent._leveltmp.length;
for (int i0 = 0;i0 < d0;i0++) {
parent.mostCurrent._leveltmp[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_recycle_box.DefaultAdapter();
parent.mostCurrent._sc.Initialize(parent.mostCurrent.activityBA,(int) (100),"sc");
_p1.AddView((android.view.View)(parent.mostCurrent._sc.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),parent.mostCurrent.activityBA),parent.mostCurrent._gameutils._getbotoom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_recyclerholder.getObject())))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),parent.mostCurrent.activityBA));
parent.mostCurrent._gameutils._disablescroolbarh(parent.mostCurrent.activityBA,parent.mostCurrent._sc);
// One dot per page; 45 rows with 20 per page give ceil(2.25) = 3 dots.
parent.mostCurrent._point = new anywheresoftware.b4a.objects.LabelWrapper[(int) (anywheresoftware.b4a.keywords.Common.Ceil(parent._levelcr.getRowCount()/(double)parent._countinonepage))];
{
int d0 = parent.mostCurrent._point.length;
for (int i0 = 0;i0 < d0;i0++) {
parent.mostCurrent._point[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Each dot is 3%x square with a 1%x gap; the first starts at 1%x.
_wid = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),parent.mostCurrent.activityBA);
if (true) break;

// Loops _i from 0 to the dot count minus 1; with no rows the limit is -1 and the loop body never
// runs.
case 8:
this.state = 17;
this.step = 1;
this.limit = (int) (parent.mostCurrent._point.length-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

// Loop test: true moves to state 10 for the body, false leaves to state 17.
case 27:
this.state = 17;
if ((this.step > 0 && _i <= this.limit) || (this.step < 0 && _i >= this.limit)) { 
this.state = 10;
}if (true) break;

// Increment state, reached after each body pass from state 16.
case 28:
this.state = 27;
_i = ((int)(0 + _i + this.step));
if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._point[_i].Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._sc.getPanel().AddView((android.view.View)(parent.mostCurrent._point[_i].getObject()),_left,(int) (0),_wid,_wid);
_dc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (true) break;

case 11:
this.state = 16;
// Only the first dot is filled, since the pager opens on page 0; the rest are outlined.
if (_i==0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_dc.Initialize2((int) (-9684710),(int) (_wid/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710));
 if (true) break;

case 15:
this.state = 16;
_dc.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (_wid/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710));
 if (true) break;

case 16:
this.state = 28;
parent.mostCurrent._point[_i].setBackground((android.graphics.drawable.Drawable)(_dc.getObject()));
// After n dots _left is 1%x + n × 4%x, so 3 dots end at 13%x, which becomes the dot strip width.
_left = (int) (_left+_wid+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),parent.mostCurrent.activityBA));
_animation = new flm.b4a.animationplus.AnimationPlusWrapper();
// Dot i slides in from 100%x + i × 200%x to its place over 500 ms, so later dots travel farther.
_animation.InitializeTranslate(parent.mostCurrent.activityBA,"",(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)+_i*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),parent.mostCurrent.activityBA)),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA)),(float) (0));
_animation.setRepeatCount((int) (0));
_animation.setDuration((long) (500));
_animation.Start((android.view.View)(parent.mostCurrent._point[_i].getObject()));
 if (true) break;

case 17:
this.state = 18;
// The inner panel is set to the dot strip width so it scrolls only across the dots.
parent.mostCurrent._sc.getPanel().setWidth(_left);
if (true) break;

case 18:
this.state = 23;
// When the dots are narrower than the 50%x scroll view, the view shrinks to them and is centred in
// the frame.
if (_left<parent.mostCurrent._sc.getWidth()) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
parent.mostCurrent._sc.setWidth(_left);
parent.mostCurrent._sc.setLeft((int) ((_p1.getWidth()/(double)2)-(parent.mostCurrent._sc.getWidth()/(double)2)));
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 26;
// With fewer than 2 pages, the dots are hidden.
if (anywheresoftware.b4a.keywords.Common.Ceil(parent._levelcr.getRowCount()/(double)parent._countinonepage)<2) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._sc.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 26:
this.state = -1;
// The panel is shown, and after 100 ms the frame scales from 0.8 to full size over 500 ms and
// becomes visible.
parent.mostCurrent._levelholder.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 29;
return;
case 29:
this.state = -1;
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(parent.mostCurrent.activityBA,"",(float) (0.8),(float) (0.8),(float) (1),(float) (1),(android.view.View)(_p1.getObject()));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(_p1.getObject()));
_p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Row count of the fasl list, taken from the size of gamedata's level data for game one.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._gamedata._getgameoneleveldata(mostCurrent.activityBA).getSize();
}
/**
 * Fills one fasl row: the title shows the fasl number and its level range, and the sun label shows
 * progress, a done text or a locked text, while the tag decides whether a click opens it.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.LabelWrapper _ptitr = null;
anywheresoftware.b4a.objects.PanelWrapper _sun = null;
anywheresoftware.b4a.objects.LabelWrapper _star = null;
anywheresoftware.b4a.objects.LabelWrapper _countlevel = null;
int _fromlevel = 0;
int _tolevel = 0;
int _countinthis = 0;
int _mfasl = 0;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
// The GetView indices follow the tree built in _lv_oncreateviewholder: item at 0 holding the
// title, sun at 1 holding the star at 0 and the count at 1.
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_ptitr = new anywheresoftware.b4a.objects.LabelWrapper();
_ptitr = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView((int) (0)).getObject()));
_sun = new anywheresoftware.b4a.objects.PanelWrapper();
_sun = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (1)).getObject()));
_star = new anywheresoftware.b4a.objects.LabelWrapper();
_star = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sun.GetView((int) (0)).getObject()));
_countlevel = new anywheresoftware.b4a.objects.LabelWrapper();
_countlevel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sun.GetView((int) (1)).getObject()));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item.getObject())),"LevelItemBack.png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sun.getObject())),"LevelSun.png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_star.getObject())),"levelstar.png");
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_countlevel,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (14),(float) (15),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_countlevel.getObject())),(float) (2),(float) (1),(float) (1),(int) (0x96000000));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_ptitr,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (14),(float) (17),(int) (-9684710));
// The range, level count and fasl number of this row come from gamedata by position.
_fromlevel = mostCurrent._gamedata._getgameone_fromlevel(mostCurrent.activityBA,_position);
_tolevel = mostCurrent._gamedata._getgameone_tolevel(mostCurrent.activityBA,_position);
_countinthis = mostCurrent._gamedata._getgameone_levelcount(mostCurrent.activityBA,_position);
_mfasl = mostCurrent._gamedata._getgameone_fasl(mostCurrent.activityBA,_position);
// Row 0 is always open; its progress is the unlocked value over the level count.
if (_position==0) { 
_itemview.setTag((Object)(1));
_ptitr.setText(BA.ObjectToCharSequence("\u0641\u0635\u0644 "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_mfasl))+"\n\u0645\u0631\u062d\u0644\u0647 ("+BA.NumberToString(_fromlevel)+" \u062a\u0627 "+BA.NumberToString(_tolevel)+" )"));
// An unlocked value above the row's last level means the fasl is complete, so the fixed done text
// is shown in its colour.
if (mostCurrent._gamedata._getunlockedgameone(mostCurrent.activityBA)>_tolevel) { 
_countlevel.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645"));
_countlevel.setTextColor((int) (-16265171));
 }else {
_countlevel.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._gamedata._getunlockedgameone(mostCurrent.activityBA)))+"/"+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_countinthis))));
 };
 }else {
// A later row opens once the unlocked value reaches its first level.
if (mostCurrent._gamedata._getunlockedgameone(mostCurrent.activityBA)>=_fromlevel) { 
_itemview.setTag((Object)(1));
_ptitr.setText(BA.ObjectToCharSequence("\u0641\u0635\u0644 "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_mfasl))+"\n\u0645\u0631\u062d\u0644\u0647 ("+BA.NumberToString(_fromlevel)+" \u062a\u0627 "+BA.NumberToString(_tolevel)+" )"));
if (mostCurrent._gamedata._getunlockedgameone(mostCurrent.activityBA)>_tolevel) { 
_countlevel.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645"));
_countlevel.setTextColor((int) (-16265171));
 }else {
// Progress is counted from the row's first level: with levels 21 to 40 and unlocked 25, it shows
// 5/20.
_countlevel.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._gamedata._getunlockedgameone(mostCurrent.activityBA)-_fromlevel+1))+"/"+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_countinthis))));
 };
 }else {
// Tag 0 makes _lv_onitemclick show the locked message instead of loading levels.
_itemview.setTag((Object)(0));
_ptitr.setText(BA.ObjectToCharSequence("\u0641\u0635\u0644 "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_mfasl))+"\n\u0645\u0631\u062d\u0644\u0647 ("+BA.NumberToString(_fromlevel)+" \u062a\u0627 "+BA.NumberToString(_tolevel)+" )"));
_countlevel.setText(BA.ObjectToCharSequence("\u0642\u0641\u0644\u0647"));
 };
 };
return "";
}
/**
 * Builds the view tree of one fasl row, in the child order that _lv_onbindviewholder and the
 * resume highlight rely on.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.PanelWrapper _sun = null;
anywheresoftware.b4a.objects.ImageViewWrapper _sunimage = null;
anywheresoftware.b4a.objects.LabelWrapper _ptitr = null;
anywheresoftware.b4a.objects.LabelWrapper _star = null;
anywheresoftware.b4a.objects.LabelWrapper _countlevel = null;
// Each row is 12%y tall; the item inside is 9%y tall and starts 1.1%y down.
_itemview.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_sun = new anywheresoftware.b4a.objects.PanelWrapper();
_sunimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ptitr = new anywheresoftware.b4a.objects.LabelWrapper();
_star = new anywheresoftware.b4a.objects.LabelWrapper();
_countlevel = new anywheresoftware.b4a.objects.LabelWrapper();
_item.Initialize(mostCurrent.activityBA,"");
_sunimage.Initialize(mostCurrent.activityBA,"");
_ptitr.Initialize(mostCurrent.activityBA,"");
_sun.Initialize(mostCurrent.activityBA,"");
_star.Initialize(mostCurrent.activityBA,"");
_countlevel.Initialize(mostCurrent.activityBA,"");
// The item panel is added to the row first, so it is child 0.
_itemview.AddView((android.view.View)(_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_item.AddView((android.view.View)(_ptitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// The sun panel is added second, so it is child 1, a 20%x square at the row's left edge.
_itemview.AddView((android.view.View)(_sun.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_sun.AddView((android.view.View)(_star.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
// The count label sits right under the star, positioned from the star's bottom edge.
_sun.AddView((android.view.View)(_countlevel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_star.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
return "";
}
/**
 * Plays the click sound, then loads levels for an open row or shows a locked message.
 */
public static String  _lv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
mostCurrent._sounds.Play(_clicksoundid,(float) (1.0),(float) (1.0),(int) (10),(int) (0),(float) (1.0));
 };
// Position 0 is fasl 1, so the fasl passed to LoadLevels is the position plus 1.
if ((int) (BA.ObjectToNumber(_itemview.getTag()))==1) { 
_loadlevels((int) (_position+1));
 }else {
mostCurrent._gameutils._toastmessage(mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0641\u0635\u0644 \u0642\u0641\u0644\u0647 ",mostCurrent._activity);
 };
return "";
}
/**
 * Shrinks the menu by 3.8%x each 10 ms tick and stops once the height is 0 or less.
 */
public static String  _menuclosertimer_tick() throws Exception{
if (mostCurrent._panelmenu.getHeight()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)) { 
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// From the full 38%x, ten ticks bring the height to 0.
mostCurrent._panelmenu.setHeight((int) (mostCurrent._panelmenu.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA)));
 };
return "";
}
/**
 * Grows the menu by 3.8%x each 10 ms tick; once it reaches 38%x it stops and adds the music and
 * sound buttons.
 */
public static String  _menuopenertimer_tick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _ptitr = null;
anywheresoftware.b4a.objects.LabelWrapper _ptitr1 = null;
String _img1 = "";
String _img2 = "";
// From 0, ten ticks reach 38%x, which leaves room for two 11%x buttons below a 14%x offset and a
// 2%x gap.
if (mostCurrent._panelmenu.getHeight()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA)) { 
mostCurrent._panelmenu.setHeight((int) (mostCurrent._panelmenu.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA)));
 }else if(mostCurrent._panelmenu.getHeight()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA)) { 
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// a closing that was turned back before the height reached 0 left the last pair in place
mostCurrent._panelmenu.RemoveAllViews();
_ptitr = new anywheresoftware.b4a.objects.LabelWrapper();
_ptitr1 = new anywheresoftware.b4a.objects.LabelWrapper();
_img1 = "";
_img2 = "";
// Each button image follows the current setting, so the menu opens showing the stored on or off
// state.
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
_img1 = "MusicBtn1.png";
 }else {
_img1 = "MusicBtn2.png";
 };
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
_img2 = "soundon.png";
 }else {
_img2 = "soundoff.png";
 };
// The event prefixes Music and Sound route clicks to _music_click and _sound_click.
_ptitr.Initialize(mostCurrent.activityBA,"Music");
mostCurrent._panelmenu.AddView((android.view.View)(_ptitr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptitr.getObject())),_img1);
_ptitr.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ptitr1.Initialize(mostCurrent.activityBA,"Sound");
// The sound button is placed 2%x below the music button's bottom edge.
mostCurrent._panelmenu.AddView((android.view.View)(_ptitr1.getObject()),(int) (0),mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptitr.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptitr1.getObject())),_img2);
_ptitr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ptitr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both buttons are hidden while laid out, then made visible as the scale animation starts.
mostCurrent._gameutils._scalecenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptitr.getObject())));
_ptitr.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gameutils._scalecenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptitr1.getObject())));
_ptitr1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Toggles the background music and its button image, and stores the new setting in gamedata.
 */
public static String  _music_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())));
// Does nothing until the shared player has been created by _activity_create.
if (mostCurrent._starter._mp.IsInitialized()) { 
// With music on, it pauses and switches off only while the player is playing.
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
if (mostCurrent._starter._mp.IsPlaying()) { 
mostCurrent._starter._mp.Pause();
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())),"MusicBtn2.png");
mostCurrent._gamedata._setmusic(mostCurrent.activityBA,"off");
 };
 }else {
// With music off, it plays and switches the setting back on.
mostCurrent._starter._mp.Play();
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())),"MusicBtn1.png");
mostCurrent._gamedata._setmusic(mostCurrent.activityBA,"on");
 };
 };
return "";
}
/**
 * Creates the timers, the SQL connection and the cursor wrapper; these static objects outlive each
 * activity instance.
 */
public static String  _process_globals() throws Exception{
_gopagetimer = new anywheresoftware.b4a.objects.Timer();
_menuopenertimer = new anywheresoftware.b4a.objects.Timer();
_menuclosertimer = new anywheresoftware.b4a.objects.Timer();
_levelsql = new anywheresoftware.b4a.sql.SQL();
_levelcr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Page count of the level pager: rows over 20, rounded up, so 45 rows give 3 pages.
 */
public static int  _recycle_box_getitemcount() throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.Ceil(_levelcr.getRowCount()/(double)_countinonepage));
}
/**
 * Fills the 20 labels of one page with the levels from _start to _end, choosing each image and tag
 * by comparing the level with played and unlocked progress.
 */
public static String  _recycle_box_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
int _start = 0;
int _end = 0;
int _i = 0;
int _viewindex = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_item.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// The page panel itself carries tag 1, while each level label gets its own tag below.
_item.setTag((Object)(1));
_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Page 2 covers _start 41 to _end 60; with 45 rows, levels 41 to 45 show and the other 15 labels
// are hidden.
_start = (int) (_position*_countinonepage+1);
_end = (int) (_position*_countinonepage+_countinonepage);
// child views of the page are indexed from 0, level numbers from _start
_viewindex = 0;
{
final int step11 = 1;
final int limit11 = _end;
// _i is the level's 1-based row number, and _viewindex walks the page's child labels in step.
for (_i = _start ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView(_viewindex).getObject()));
// Rows are only read while row _i-1 exists. On the last, partial page the remaining slots are
// hidden rather than reading past the cursor end; a recycled label that holds a level shows again.
if (_levelcr.getRowCount()>_i-1) { 
_lb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_levelcr.setPosition((int) (_i-1));
// Levels at or below the played count use bitmap 2 and tag 1; later levels use bitmap 1 and tag 0.
if (_levelcr.GetInt(_levelgrouped_by)<=mostCurrent._gamedata._getplayedgameone(mostCurrent.activityBA)) { 
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (2)].getObject()));
_lb.setTag((Object)(1));
 }else {
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (1)].getObject()));
_lb.setTag((Object)(0));
 };
// The level equal to the unlocked value overrides that choice: bitmap 0, tag 1 and a scale pulse
// between 0.9 and 1.
if (_levelcr.GetInt(_levelgrouped_by)==mostCurrent._gamedata._getunlockedgameone(mostCurrent.activityBA)) { 
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (0)].getObject()));
_lb.setTag((Object)(1));
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.90),(float) (0.90),(float) (1),(float) (1),(android.view.View)(_lb.getObject()));
_anim.setDuration((long) (300));
_anim.setRepeatMode((int) (2));
// A repeat count of -1 keeps the pulse running.
_anim.setRepeatCount((int) (-1));
_anim.Start((android.view.View)(_lb.getObject()));
 };
_lb.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_levelcr.GetInt(_levelgrouped_by)))));
// _i never exceeds the row count here, so it stays within the array's rowCount+4 slots.
mostCurrent._leveltmp[_i] = _lb;
 }else {
_lb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_viewindex = (int) (_viewindex+1);
 }
};
return "";
}
/**
 * Builds one page: a 75%x by 71%x panel holding 20 LbBox labels in a grid of four columns.
 */
public static String  _recycle_box_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
int _top = 0;
int _left = 0;
int _wid = 0;
int _hi = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
// Each page is 90%x by 71%x, the size of the pager set in LoadLevels.
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_itemview.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item.Initialize(mostCurrent.activityBA,"pan");
// The inner panel is added as child 0, which the bind sub reads with GetView(0).
_itemview.AddView((android.view.View)(_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
_top = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA);
// Labels are 14%x by 11%x with 4%x gaps, so a row sits at 6, 24, 42 and 60%x and ends at 74%x,
// inside the 75%x panel.
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_wid = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
_hi = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA);
{
final int step8 = 1;
final int limit8 = _countinonepage;
_i = (int) (1) ;
// Loops 1 to 20 so that each multiple of 4 ends a grid row.
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8)) ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbBox");
_item.AddView((android.view.View)(_lb.getObject()),_left,_top,_wid,_hi);
// After every fourth label, the next row starts 4%x below this one; five rows sit at 0, 15, 30, 45
// and 60%x, the last ending at 71%x.
if (_i%4==0 && _i!=0) { 
_top = (int) (mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
 }else {
_left = (int) (_left+_wid+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
 };
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (18),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())),(float) (2),(float) (1),(float) (1),(int) (0x96000000));
 }
};
return "";
}
/**
 * Moves the dot strip so the new page's dot is in view, and swaps the filled dot from the old page
 * to the new one.
 */
public static String  _recycle_box_onpagechanged(int _oldpageindex,int _newpageindex) throws Exception{
// The scroll position is 4%x times the new page minus 3%x; page 2 gives 5%x. It is applied later
// through ScrolToNow.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,level1.getObject(),"ScrolToNow",(Object)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)*_newpageindex-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
// The old dot gets a transparent fill with the outline, and the new dot a solid fill.
mostCurrent._point[_oldpageindex].setBackground((android.graphics.drawable.Drawable)(mostCurrent._gameutils._colordrawable2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (mostCurrent._point[_oldpageindex].getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710)).getObject()));
mostCurrent._point[_newpageindex].setBackground((android.graphics.drawable.Drawable)(mostCurrent._gameutils._colordrawable2(mostCurrent.activityBA,(int) (-9684710),(int) (mostCurrent._point[_newpageindex].getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710)).getObject()));
return "";
}
/**
 * Target of the delayed call from _recycle_box_onpagechanged; it scrolls the dot strip to the
 * given x position.
 */
public static String  _scroltonow(int _pos) throws Exception{
mostCurrent._sc.setScrollPosition(_pos);
return "";
}
/**
 * Toggles the settings menu by switching between the opener and closer timers, and stops the other
 * timer first so the two never run together.
 */
public static String  _setbtn_click() throws Exception{
// A fully closed menu is cleared of its buttons before it opens again.
if (mostCurrent._panelmenu.getHeight()==anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)) { 
mostCurrent._panelmenu.RemoveAllViews();
 };
// Any value of _menumode other than Open or Close leaves the menu unchanged.
if (mostCurrent._menumode.equals("Close")) { 
mostCurrent._menumode = "Open";
if (_menuclosertimer.getEnabled()) { 
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._menumode.equals("Open")) { 
mostCurrent._menumode = "Close";
if (_menuopenertimer.getEnabled()) { 
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Toggles the click-sound setting and the button image; the click subs read this setting before
 * each sound.
 */
public static String  _sound_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())));
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())),"soundoff.png");
mostCurrent._gamedata._setsound(mostCurrent.activityBA,"off");
 }else {
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())),"soundon.png");
mostCurrent._gamedata._setsound(mostCurrent.activityBA,"on");
 };
return "";
}
}
