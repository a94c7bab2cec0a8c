/*
 * Runs one screen of the game as an Android activity. It hosts a BA event runtime and shows a
 * vertical list of chapters. Tapping an open chapter shows an overlay that pages through that
 * chapter's levels, twenty boxes to a page, with a row of page dots beneath. The lifecycle methods
 * at the top forward Android callbacks into named event subs (globals, activity_create,
 * activity_resume, activity_pause, key and menu events) through processBA, and those static subs
 * read and write the fields of the static mostCurrent instance. Several subs run as resumable
 * state machines that stop at Sleep and continue later inside the same switch. Level rows come
 * from a per-chapter SQLite query, progress comes from gamedata calls, and a drop-down panel grown
 * and shrunk by two timers holds the music and sound toggles.
 */
package com.torletor.aghabozorg;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class level2 extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. Every static event sub below reaches its views through this field, so it is null
	 * between a pause and the next resume.
	 */
	public static level2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured width. onCreate resets it to false so
	 * that each new instance waits for its own layout before creation continues.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. afterFirstLayout passes
	 * it to that event and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Runtime shared by every instance in the process. The first onCreate builds it and later
	 * instances reuse it, so static fields and subs keep working across a recreated activity.
	 */
	public static BA processBA;
	/**
	 * Runtime for this instance only, bound to its layout. It stays null until afterFirstLayout,
	 * and onResume uses that to tell a finished creation from one still in progress.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. A null list makes onCreateOptionsMenu return false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * onCreate reads these constants before setContentView to drop the title and request
	 * full-screen window flags.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate that reuses
     * processBA finishes it, so two copies of this screen are not kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Caches whether activity_keypress exists. Null means it has not been checked yet, so the
     * lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public level2() {
}

    /**
     * Sets up the window and an empty BALayout, then defers the real creation until the layout has
     * a size. The title and full-screen flags come before setContentView because Android rejects
     * requestFeature once content has been set.
     */
    @Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process reaches this branch. Later instances keep the
		// existing processBA and instead look for a previous instance to close.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.level2");
			processBA.loadHtSubs(this.getClass());
		    // The device scale is set together with processBA, so it is read once per process.
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// p != this stops the activity from finishing itself when the weak reference still
			// points at the instance being created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (level2).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The shared link to the per-activity runtime is dropped here and replaced in
        // afterFirstLayout by the new instance's runtime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Each new instance must wait for its own measured layout. Without this reset,
		// WaitForLayout would return at once because of a previous instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted only when startFromActivity returns true. The same
        // WaitForLayout object is also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the layout has a width. It then copies the measured size
	 * into the layout params and runs afterFirstLayout once. It stops silently if creation already
	 * happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet, so the poll is posted again 5 ms
            // later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Writing the measured height and width into the params turns the layout's size into
			// fixed pixel values before any view is placed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and then raises globals, activity_create and activity_resume
	 * in that order. _globals allocates the wrappers that _activity_create initializes and places,
	 * so swapping the two calls would break creation.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// From this point activityBA is non-null. That lets onResume post ResumeMessage for later
		// resumes instead of leaving the resume to this method.
		activityBA = new BA(this, layout, processBA, "com.torletor.aghabozorg", "com.torletor.aghabozorg.level2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only when shell mode is detected. SHELL is raised on the first creation, CREATE is
        // raised with the runtime objects, and _activity is then bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.level2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals are initialized before this activity's globals, on every creation
        // of an instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (level2) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received the old value, so exactly one create in
		// the process sees true.
		isFirst = false;
		// activity_create runs user code, and an onPause during it can clear mostCurrent. In that
		// case the resume event is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (level2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called through reflection. A failure is
        // printed rather than thrown, so creation still completes.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Items build up here until onCreateOptionsMenu turns them into menu entries. Duplicates are
	 * kept as separate entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns menuItems into Android menu entries. A hook that returns true takes over completely.
	 * With no items it returns false and no menu is shown. Each entry gets a listener that raises
	 * its lower-cased event name plus _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures, such as a missing action bar, are printed and the menu
            // is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // The hook runs after the home-button setup, so a hook that handles the menu still gets
        // that button.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction, which is called through
                    // reflection and only on API 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-casing with BA.cul matches the lower-case sub names used elsewhere here, such
			// as activity_keypress.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * This item id raises activity_actionbarhomeclick and is consumed. Any other id goes to the
  * default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returns true whatever the hook does, so the prepared menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state only when that sub exists, so
     * there is no cost when it is absent.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Each menu entry gets its own listener holding the event name. A click raises that event from
     * the UI with the item title as sender, and returns true to mark the click as handled.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Class used as the target when subs of this activity are called by name, as CallSubDelayed2
     * does in _recycle_box_onpagechanged.
     */
    public static Class<?> getObject() {
		return level2.class;
	}
	/**
	 * A hook returning true consumes the key first. When activity_keypress exists, Back on API 18
	 * and later is posted and reported handled at once. Other keys are raised inline and consumed
	 * unless the sub returns false. Without the sub, the framework handles the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back is raised on a later handler pass, not inside onKeyDown. The key is already
            // reported handled, so the sub's answer only decides whether finish() is called.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runnable used for the delayed Back path. kc carries the key code into run, which then takes
     * the same route as the inline call.
     */
    private class HandleKeyDelayed implements Runnable{
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress means the sub handled the key. A false
         * result lets Back finish the activity, while any other key falls back to the framework.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	/**
	 * Same order as onKeyDown without the Back special case: the hook, then activity_keyup if
	 * present. _activity_keyup below returns true for every key, so while it exists key-up events
	 * never reach the framework handler.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * The new intent is stored first, so getIntent returns it by the time the onnewintent hook
	 * runs.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing while creation is unfinished (_activity null) or when another instance is
     * current. Otherwise it dismisses any message box, raises activity_pause with isFinishing as
     * the user-closed flag, and, unless dontPause is set, marks the process paused and clears
     * mostCurrent.
     */
    @Override 													 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The two log lines tell a real pause from a dontPause pause, in which the activity keeps
        // its state.
        if (!dontPause)
            BA.LogInfo("** Activity (level2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (level2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what makes ResumeMessage and WaitForLayout skip work meant
        // for an instance that is no longer in front.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that goes to the background without finishing is remembered, so the
        // next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance is being destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * Takes back mostCurrent and posts a ResumeMessage instead of raising activity_resume inline.
	 * The resume event therefore runs after this callback returns, and only if this instance is
	 * still current by then.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. When run, it raises
     * activity_resume only if that activity is still mostCurrent, so a resume queued before a
     * pause or a replacement is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            level2 mc = mostCurrent;
			// The weak reference may already be cleared. A null from get() never matches mc, so
			// the message is dropped.
			if (mc == null || mc != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (level2) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA receives the full result first. The hook gets only the two codes, without the
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals below and allocates this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult per permission, in array order. Each event carries the
	 * permission name and a flag that is true when its grant result is 0, Android's granted value.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

    /**
     * Calls main.initializeProcessGlobals through reflection, with the class name built from the
     * package name. Any failure, including a missing class or method, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Three box images loaded in _activity_create. _recycle_box_onbindviewholder uses index 0 for the
 * level equal to the unlocked count, 1 for a level past the played count, and 2 for a played
 * level.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmapbox = null;
/**
 * Box labels indexed by level slot and filled as pager pages are bound. _loadlevels reallocates
 * this array for each chapter.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _leveltmp = null;
/**
 * Page dots under the level pager, one per page. Each dot's index equals its page position, as
 * _recycle_box_onpagechanged relies on.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _point = null;
/**
 * Panel holding the chapter list that _loadfasls builds.
 */
public anywheresoftware.b4a.objects.PanelWrapper _faslholder = null;
/**
 * Overlay showing one chapter's levels. Its visibility decides what Back does in _activity_keyup
 * and what _activity_pause hides.
 */
public anywheresoftware.b4a.objects.PanelWrapper _levelholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _winnerdialog = null;
/**
 * Settings drop-down. It starts at height 0, and the two menu timers change its height tick by
 * tick.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmenu = null;
public static anywheresoftware.b4a.objects.Timer _gopagetimer = null;
public static anywheresoftware.b4a.objects.Timer _menuopenertimer = null;
public static anywheresoftware.b4a.objects.Timer _menuclosertimer = null;
/**
 * Horizontal strip holding the page dots. _scroltonow scrolls it.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sc = null;
/**
 * Both are static. The connection is opened once and reused for later chapters, and the cursor is
 * replaced on each _loadlevels call and read by position while pages are bound.
 */
public static anywheresoftware.b4a.sql.SQL _levelsql = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _levelcr = null;
/**
 * Table and column names joined into the query in _loadlevels. _globals sets them.
 */
public static String _tbl = "";
public static String _faslgrouped_by = "";
public static String _levelgrouped_by = "";
/**
 * Either Close or Open. _setbtn_click reads it to pick which menu timer to start.
 */
public static String _menumode = "";
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
/**
 * Id returned by the sound pool's Load in _activity_create, and 0 before that.
 */
public static int _clicksoundid = 0;
/**
 * Levels per pager page. _globals sets it to 20, and it drives both the page count and the slot
 * arithmetic in the recycle_box subs.
 */
public static int _countinonepage = 0;
/**
 * Vertical chapter list whose callbacks are the _lv_ subs.
 */
public com.sylavio.rv.Amir_RecyclerView _recycler = null;
public com.sylavio.rvplugin.overscroll.Amir_OverScroll _overscroll = null;
/**
 * Fields for the app's other modules. The subs below call gameutils, gamedata, starter, game2 and
 * mainmusic through them.
 */
public com.torletor.aghabozorg.main _main = null;
public com.torletor.aghabozorg.menu _menu = null;
public com.torletor.aghabozorg.gardoonevip _gardoonevip = null;
public com.torletor.aghabozorg.game2 _game2 = null;
public com.torletor.aghabozorg.level1 _level1 = null;
public com.torletor.aghabozorg.gameutils _gameutils = null;
public com.torletor.aghabozorg.game1 _game1 = null;
public com.torletor.aghabozorg.mainmusic _mainmusic = null;
public com.torletor.aghabozorg.gamedata _gamedata = null;
public com.torletor.aghabozorg.firebasemessaging _firebasemessaging = null;
public com.torletor.aghabozorg.game3 _game3 = null;
public com.torletor.aghabozorg.starter _starter = null;
public com.torletor.aghabozorg.actdialog _actdialog = null;
public com.torletor.aghabozorg.gardoonefree _gardoonefree = null;
public com.torletor.aghabozorg.level3 _level3 = null;
public com.torletor.aghabozorg.loger _loger = null;
public com.torletor.aghabozorg.pushpolemessaging _pushpolemessaging = null;

/**
 * Builds the fixed part of the screen: background, back and settings buttons, the chapter list
 * panel, the collapsed menu panel, timers, sound pool, music, the three box bitmaps, and finally
 * the chapter list. Sizes mix percent of width and of height, so buttons scale with width while
 * the list panel follows height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbbackbtn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbsetbtn = null;
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"LevelBackground.png");
_lbbackbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbbackbtn.Initialize(mostCurrent.activityBA,"BackBtn");
// The top is 7.5% of the height minus 6% of the width, so the button, 12% of the width tall, is
// centred on the 7.5% line. On 1080x1920 this gives 144 - 64 = 80 px top and 129 px height, so its
// centre is near 144.
mostCurrent._activity.AddView((android.view.View)(_lbbackbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbbackbtn.getObject()))),"backbtn.png");
mostCurrent._faslholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._faslholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._faslholder.getObject()))),"ListHolder.png");
mostCurrent._panelmenu.Initialize(mostCurrent.activityBA,"");
// Created with height 0, which _setbtn_click uses to detect a fully closed menu.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelmenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._panelmenu.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gameutils._colordrawable1(mostCurrent.activityBA,(int) (0x50000000),(int) (0x64)).getObject()));
// Each timer ticks every 10 ms. The menu timers change the panel height by 3.8% of the width per
// tick.
_menuopenertimer.Initialize(processBA,"MenuOpenerTimer",(long) (10));
_menuclosertimer.Initialize(processBA,"MenuCloserTimer",(long) (10));
_gopagetimer.Initialize(processBA,"GoPageTimer",(long) (10));
_lbsetbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbsetbtn.Initialize(mostCurrent.activityBA,"SetBtn");
// Uses the same centring arithmetic as the back button, placed at 83% of the width.
mostCurrent._activity.AddView((android.view.View)(_lbsetbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbsetbtn.getObject()))),"set.png");
mostCurrent._levelholder.Initialize(mostCurrent.activityBA,"LevelHolder");
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._levelholder);
mostCurrent._winnerdialog.Initialize(mostCurrent.activityBA,"WinnerDialog");
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._winnerdialog);
mostCurrent._sounds.Initialize((int) (0));
_clicksoundid = mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tik.mp3");
// _mp is reused when already initialized. Otherwise it is initialized, loaded with music.mp3 and
// set to loop. In both branches Play runs only when the stored music setting is on and _mp is not
// already playing.
if (mostCurrent._starter._mp.IsInitialized()) { 
if ((mostCurrent._gamedata._getmusic(mostCurrent.activityBA)).equals("on")) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mp.IsPlaying())) { 
mostCurrent._starter._mp.Play();};
 };
 }else {
mostCurrent._starter._mp.Initialize();
mostCurrent._starter._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music.mp3");
mostCurrent._starter._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._gamedata._getmusic(mostCurrent.activityBA)).equals("on")) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mp.IsPlaying())) { 
mostCurrent._starter._mp.Play();};
 };
 };
// Each bitmap is sampled to about the box size, 14% by 11% of the width, the same size
// _recycle_box_oncreateviewholder gives each box label.
mostCurrent._bitmapbox[(int) (0)] = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Unlocked.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
mostCurrent._bitmapbox[(int) (1)] = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Locked.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
mostCurrent._bitmapbox[(int) (2)] = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Opened.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
// _loadfasls returns at its first Sleep, so this sub finishes before the list slides in.
_loadfasls();
return "";
}
/**
 * Back hides the level overlay with a 500 ms animation when it is visible, and otherwise finishes
 * the activity. Every key returns true, which onKeyUp treats as consumed.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode == KeyEvent.KEYCODE_BACK) {
if (mostCurrent._levelholder.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._levelholder.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._activity.Finish();
 };
}
return true;
}
/**
 * Runs the pause work as a resumable sub, so the wait in it does not block the pause callback.
 */
public static void  _activity_pause(boolean _userclosed) throws Exception{
ResumableSub_Activity_Pause rsub = new ResumableSub_Activity_Pause(null,_userclosed);
rsub.resume(processBA, null);
}
/**
 * States: 0 schedules the music service and may release the sounds; 1 checks the overlay; 3 waits
 * 500 ms; 5 hides the overlay; 4 ends. parent is null as passed by _activity_pause, and
 * parent.mostCurrent still resolves because mostCurrent is static.
 */
public static class ResumableSub_Activity_Pause extends BA.ResumableSub {
public ResumableSub_Activity_Pause(com.torletor.aghabozorg.level2 parent,boolean _userclosed) {
this.parent = parent;
this._userclosed = _userclosed;
}
com.torletor.aghabozorg.level2 parent;
boolean _userclosed;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// DateTime.getNow() plus 250 schedules _mainmusic a quarter second from now, in milliseconds.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(parent.mostCurrent._mainmusic.getObject()),anywheresoftware.b4a.keywords.DateTime.getNow()+250,anywheresoftware.b4a.keywords.Common.False);
// a screen that is closed releases its click sound pool; the next screen makes its own
if (_userclosed) { 
parent.mostCurrent._sounds.Release();};
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._levelholder.getVisible()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Sleep schedules a later resume of this object, and the return ends this call. The next resume
// enters the switch at state 5.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = 4;
// The overlay is hidden without animation after the 500 ms wait, so a later resume starts on the
// chapter list.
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
 * Runs the resume work as a resumable sub because one branch waits for the list to scroll.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Restarts music if the setting is on and _mp is not playing. Then, if game two reports a win, it
 * clears that flag. If a chapter end is also reported, it clears that flag too, scrolls the list
 * to the stored position, waits 250 ms and plays a burst on that row. The adapter is refreshed
 * after any reported win.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(com.torletor.aghabozorg.level2 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level2 parent;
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

case 1:
this.state = 8;
if ((parent.mostCurrent._gamedata._getmusic(mostCurrent.activityBA)).equals("on")) { 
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

case 8:
this.state = 15;
// Without a reported win, state 15 ends the sub and the list is not refreshed.
if (parent.mostCurrent._gamedata._getgametwoiswin(mostCurrent.activityBA)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._gamedata._setgametwoiswin(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 11:
this.state = 14;
if (parent.mostCurrent._gamedata._getgametwoendfasl(mostCurrent.activityBA)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._gamedata._setgametwoendfasl(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
// The list is scrolled first so the row at that position exists when it is looked up after the
// wait.
parent.mostCurrent._recycler.ScrollToPosition(parent.mostCurrent._gamedata._getgametwoendfaslposition(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (250));
this.state = 16;
return;
case 16:
this.state = 14;
// The freshly created ViewHolderData is replaced at once by the holder found at the stored
// position, after the scroll and the 250 ms wait.
_viewholder = new com.sylavio.rv.ViewHolderData();
_viewholder = parent.mostCurrent._recycler.FindViewHolderForLayoutPosition(parent.mostCurrent._gamedata._getgametwoendfaslposition(mostCurrent.activityBA));
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent = _viewholder.getParent();
_sun = new anywheresoftware.b4a.objects.PanelWrapper();
// GetView(1) is the second child that _lv_oncreateviewholder adds to a row, the sun panel, and the
// burst starts from it.
_sun = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parent.GetView((int) (1)).getObject()));
_pn = new ir.PN.SmallBang.PNSmallBang();
_pn.Initialize(processBA,"");
_pn.SetColors(new int[]{(int) (-8108998),(int) (-6528690)});
_pn.SetDotNumber((int) (30));
_pn.SetDuration((long) (1000));
_pn.SetRadiusRange((float) (-1));
_pn.StartAnimation(_sun.getObject(),"");
 if (true) break;

case 14:
this.state = 15;
// Rebinds every row so status labels and tags reflect the progress saved by the game screen.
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
 * Plays the click animation and, if the sound setting is on, the click sound, then finishes the
 * activity. The label comes from Sender, so any label created with the BackBtn event name uses
 * this sub.
 */
public static String  _backbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
if ((mostCurrent._gamedata._getsound(mostCurrent.activityBA)).equals("on")) { 
// The arguments are the sound id, full left and right volume, priority 10, no loop, and normal
// rate.
mostCurrent._sounds.Play(_clicksoundid,1f,1f,(int) (10),(int) (0),1f);};
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets per-instance state for a new activity: the names used in the query, the menu mode,
 * default arrays of 3 bitmaps, 40 labels and 2 dots, and fresh wrappers. It must run before
 * _activity_create, which initializes these wrappers instead of creating them. Static values such
 * as _tbl are reset on every creation.
 */
public static String  _globals() throws Exception{
_tbl = "gametwo";
_faslgrouped_by = "Fasl";
_levelgrouped_by = "Level";
_menumode = "Close";
mostCurrent._bitmapbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._bitmapbox.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmapbox[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// _loadlevels replaces this array with one sized to the chapter's row count before any page is
// bound.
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
_clicksoundid = (int) (0);
// Twenty boxes per page. _recycle_box_oncreateviewholder builds exactly this many labels per page.
_countinonepage = (int) (20);
mostCurrent._sc = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._recycler = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._overscroll = new com.sylavio.rvplugin.overscroll.Amir_OverScroll();
return "";
}
/**
 * Returns at once, so _gopagetimer ticks have no effect.
 */
public static String  _gopagetimer_tick() throws Exception{
return "";
}
public static void  _lbbox_click() throws Exception{
ResumableSub_LbBox_Click rsub = new ResumableSub_LbBox_Click(null);
rsub.resume(processBA, null);
}
/**
 * Handles a tap on a level box: click animation, optional sound, and a 100 ms pause so the
 * animation shows. Then it reads the box tag. Tag 1 stores the level number from the box text and
 * starts game2, and other tags show a toast on the overlay. Exceptions from state 5 on are caught,
 * stored and logged in state 15.
 */
public static class ResumableSub_LbBox_Click extends BA.ResumableSub {
public ResumableSub_LbBox_Click(com.torletor.aghabozorg.level2 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _tag = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
if (true) break;

case 1:
this.state = 4;
if ((parent.mostCurrent._gamedata._getsound(mostCurrent.activityBA)).equals("on")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._sounds.Play(_clicksoundid,1f,1f,(int) (10),(int) (0),1f);
 if (true) break;

case 4:
this.state = 5;
// The box is read only after the 100 ms pause, which lets the click animation play before game2
// starts.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 17;
return;
case 17:
this.state = 5;
if (true) break;

case 5:
this.state = 16;
// From here catchState is 15, so a failing tag conversion or parse moves to state 15 instead of
// propagating.
this.catchState = 15;
this.state = 7;
_tag = 0;
// A tag that is not numeric makes ObjectToNumber throw, which reaches the catch state.
_tag = (int)(BA.ObjectToNumber(_lb.getTag()));
if (true) break;

case 7:
this.state = 13;
// Tag 1 marks a level that can be played
if (_tag==1) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
// The box text was written through _getpersiandigit in _recycle_box_onbindviewholder.
// _getenglishdigit converts it back into a form parseDouble reads, and the result is truncated to
// an int level number.
parent.mostCurrent._gamedata._setlevelgametwo(mostCurrent.activityBA,(int)(Double.parseDouble(parent.mostCurrent._gameutils._getenglishdigit(mostCurrent.activityBA,_lb.getText()))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._game2.getObject()));
 if (true) break;

case 12:
this.state = 13;
// The toast is drawn on _levelholder at 90% of the screen height, so it appears over the overlay.
parent.mostCurrent._gameutils._toastonpanel(mostCurrent.activityBA,"\u0647\u0646\u0648\u0632 \u0642\u0641\u0644 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0631\u0648 \u0628\u0627\u0632 \u0646\u06a9\u0631\u062f\u06cc",parent.mostCurrent._levelholder,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("740632347",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 the exception propagates. Otherwise it is stored so LastException
            // can read it in state 15, and the loop continues at the catch state.
            if (this.catchState == 0)
                throw e;
            processBA.setLastException(e);state = catchState;}
        }
    }

}
public static String  _levelholder_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static void  _loadfasls() throws Exception{
ResumableSub_LoadFasls rsub = new ResumableSub_LoadFasls(null);
rsub.resume(processBA, null);
}
/**
 * Builds the chapter list. It clears the holder and adds an inner panel at 5% of the width and 20%
 * of the height, 78% by 52% in size. It creates a vertical list named LV whose callbacks are the
 * _lv_ subs, and styles its scrollbar below SDK 28. It scrolls to a stored chapter position, then
 * after 100 ms slides the list in.
 */
public static class ResumableSub_LoadFasls extends BA.ResumableSub {
public ResumableSub_LoadFasls(com.torletor.aghabozorg.level2 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level2 parent;
anywheresoftware.b4a.objects.PanelWrapper _holder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clearing first means a second call replaces the list instead of stacking another one.
parent.mostCurrent._faslholder.RemoveAllViews();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._faslholder.AddView((android.view.View)(_holder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52),mostCurrent.activityBA));
if (true) break;

case 1:
this.state = 4;
// The scrollbar style and the custom scrollbar drawables in state 7 are both applied only below
// SDK 28, and skipped on 28 and later.
if (parent.mostCurrent._gameutils._getsdkversion(mostCurrent.activityBA)<28) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._recycler.SetRecyclerViewStyle(mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
 if (true) break;

case 4:
this.state = 5;
// The event name LV binds item count, row creation, binding and clicks to _lv_getitemcount,
// _lv_oncreateviewholder, _lv_onbindviewholder and _lv_onitemclick.
parent.mostCurrent._recycler.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
_holder.AddView((android.view.View)(parent.mostCurrent._recycler.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52),mostCurrent.activityBA));
parent.mostCurrent._overscroll.SetUpRVOverScroll(parent.mostCurrent._recycler.getObject(),(int) (0));
if (true) break;

case 5:
this.state = 8;
if (parent.mostCurrent._gameutils._getsdkversion(mostCurrent.activityBA)<28) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._recycler.getScrollSettings().setVerticalScrollbarThumbDrawable((android.graphics.drawable.Drawable)(parent.mostCurrent._gameutils._colordrawable2(mostCurrent.activityBA,(int) (-3628209),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-10145006)).getObject()));
parent.mostCurrent._recycler.getScrollSettings().setVerticalScrollbarTrackDrawable((android.graphics.drawable.Drawable)(parent.mostCurrent._gameutils._colordrawable1(mostCurrent.activityBA,(int) (-10145006),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))).getObject()));
parent.mostCurrent._recycler.getScrollSettings().setScrollBarSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
parent.mostCurrent._recycler.getScrollSettings().setAlwaysDrawVerticalScrollbarTrack(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._recycler.getScrollSettings().setOverScrollMode(0);
parent.mostCurrent._recycler.getScrollSettings().setScrollBarStyle(16777216);
// The scrollbar fade delay is in milliseconds, so 600000 keeps the bar visible for ten minutes
// without scrolling.
parent.mostCurrent._recycler.getScrollSettings().setScrollBarDelayBeforeFade(600000);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._recycler.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Size(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)).Build();
parent.mostCurrent._recycler.DefaultAdapter();
parent.mostCurrent._recycler.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (true) break;

case 9:
this.state = 12;
// A stored position of 0 needs no scroll because the list already starts at the top.
if (parent.mostCurrent._gamedata._getgametwoendfaslposition(mostCurrent.activityBA)!=0) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._recycler.ScrollToPosition(parent.mostCurrent._gamedata._getgametwoendfaslposition(mostCurrent.activityBA));
 if (true) break;

case 12:
this.state = -1;
// The state is set to -1 and then overwritten with 13 before the return, so the next resume
// continues at 13.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = -1;
parent.mostCurrent._gameutils._slidefromdown(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._recycler.getObject()))));
parent.mostCurrent._recycler.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }

}
/**
 * _lv_onitemclick passes position + 1, so the first row loads chapter 1.
 */
public static void  _loadlevels(int _value) throws Exception{
ResumableSub_LoadLevels rsub = new ResumableSub_LoadLevels(null,_value);
rsub.resume(processBA, null);
}
/**
 * Opens the overlay for chapter _value. It copies the database from assets on first use, opens it
 * once, reruns the grouped query, and reports the row count to _setgame2total. It then builds a
 * card with the title, a horizontal pager named Recycle_Box, and one dot per page. The overlay is
 * shown, and after 100 ms the card scales in from 80%.
 */
public static class ResumableSub_LoadLevels extends BA.ResumableSub {
public ResumableSub_LoadLevels(com.torletor.aghabozorg.level2 parent,int _value) {
this.parent = parent;
this._value = _value;
}
com.torletor.aghabozorg.level2 parent;
int _value;
int pointLimit;
int pointStep;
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

case 0:
this.state = 1;
parent.mostCurrent._levelholder.RemoveAllViews();
parent.mostCurrent._levelholder.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
// The bundled database is copied only when no file of that name exists in internal storage, so an
// existing copy is not overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._gamedata._getdbname(mostCurrent.activityBA))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._gamedata._getdbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._gamedata._getdbname(mostCurrent.activityBA));
 if (true) break;

case 4:
this.state = 7;
// The connection is static, so it is opened on the first call and reused for later chapters.
if (parent.mostCurrent._levelsql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._levelsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._gamedata._getdbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 8;
// The previous chapter's cursor is closed before the field is replaced.
if (parent.mostCurrent._levelcr.IsInitialized()) { 
parent.mostCurrent._levelcr.Close();};
// With _value 3 the query reads SELECT Fasl,Level FROM gametwo WHERE Fasl=3 GROUP BY Level, giving
// one row per distinct level of that chapter. Binding relies on the row order the database
// returns.
parent.mostCurrent._levelcr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._levelsql.ExecQuery("SELECT "+parent.mostCurrent._faslgrouped_by+","+parent.mostCurrent._levelgrouped_by+" FROM "+parent.mostCurrent._tbl+" WHERE "+parent.mostCurrent._faslgrouped_by+"="+BA.NumberToString(_value)+" GROUP BY "+parent.mostCurrent._levelgrouped_by)));
parent.mostCurrent._gamedata._setgame2total(mostCurrent.activityBA,parent.mostCurrent._levelcr.getRowCount());
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_ptitr = new anywheresoftware.b4a.objects.LabelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
_ptitr.Initialize(mostCurrent.activityBA,"");
_p1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The card height is 1.3607 times its width, and both depend on the screen width. On 1080 px the
// card is 972 px wide and about 1322 px tall.
parent.mostCurrent._levelholder.AddView((android.view.View)(_p1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)*1.3607));
parent.mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p1.getObject()))),"faslholder.png");
_p1.AddView((android.view.View)(_ptitr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
parent.mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_ptitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,parent.mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (18),(float) (20),(int) (-9684710));
_ptitr.setText(BA.ObjectToCharSequence("\u0641\u0635\u0644 "+parent.mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_value))));
_recyclerholder = new anywheresoftware.b4a.objects.PanelWrapper();
_recyclerholder.Initialize(mostCurrent.activityBA,"");
_recyclerholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p1.AddView((android.view.View)(_recyclerholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),(int) (parent.mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptitr.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
_recycle_box = new com.sylavio.rv.Amir_RecyclerViewPager();
_overscroll = new com.sylavio.rvplugin.overscroll.Amir_OverScroll();
_recycle_box.Initializer(processBA,"Recycle_Box").Horizontal().Build();
// The holder starts at 7.5% of the width inside the card, and the pager sits at -7.5% inside the
// holder with 90% width, so the pager spans the card's full 90% width from its left edge.
_recyclerholder.AddView((android.view.View)(_recycle_box.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
_overscroll.SetUpRVOverScroll(_recycle_box.getObject(),(int) (1));
// Binding stores a box at slot i only when i is at most the row count, so a length of row count +
// 4 holds every stored index.
mostCurrent._leveltmp = new anywheresoftware.b4a.objects.LabelWrapper[(int) (parent.mostCurrent._levelcr.getRowCount()+4)];
{
int d0 = mostCurrent._leveltmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._leveltmp[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_recycle_box.DefaultAdapter();
mostCurrent._sc.Initialize(mostCurrent.activityBA,(int) (100),"sc");
_p1.AddView((android.view.View)(mostCurrent._sc.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (parent.mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_recyclerholder.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
parent.mostCurrent._gameutils._disablescroolbarh(mostCurrent.activityBA,mostCurrent._sc);
// One dot per page, Ceil(rows / 20). For example, 45 rows give ceil(2.25) = 3 dots, and 0 rows
// give an empty array.
mostCurrent._point = new anywheresoftware.b4a.objects.LabelWrapper[(int) (anywheresoftware.b4a.keywords.Common.Ceil(parent.mostCurrent._levelcr.getRowCount()/(double)parent.mostCurrent._countinonepage))];
{
int d0 = mostCurrent._point.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._point[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_wid = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
if (true) break;

case 8:
this.state = 17;
pointStep = 1;
// A for-loop over the dots written as states: 27 tests the bound, 10 to 16 build one dot, and 28
// steps _i. An empty _point array skips straight to state 17.
pointLimit = (int) (mostCurrent._point.length-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 27:
this.state = 17;
if (pointStep > 0 && _i <= pointLimit || pointStep < 0 && _i >= pointLimit) this.state = 10;
if (true) break;

case 28:
this.state = 27;
_i = _i + pointStep ;
if (true) break;

case 10:
this.state = 11;
mostCurrent._point[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(mostCurrent._point[_i].getObject()),_left,(int) (0),_wid,_wid);
_dc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (true) break;

case 11:
this.state = 16;
if (_i==0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
// The first dot is filled and the rest are only outlined. A corner radius of half the width turns
// each square dot into a circle.
_dc.Initialize2((int) (-9684710),(int) (_wid/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710));
 if (true) break;

case 15:
this.state = 16;
_dc.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (_wid/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710));
 if (true) break;

case 16:
this.state = 28;
mostCurrent._point[_i].setBackground((android.graphics.drawable.Drawable)(_dc.getObject()));
// Each dot moves _left on by its width plus 1% of the screen width. For 3 dots on 1080 px, _left
// ends near 10 + 3 * (32 + 10) = 136 px.
_left = (int) (_left+_wid+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_animation = new flm.b4a.animationplus.AnimationPlusWrapper();
// Dot i starts 100% + i * 200% of the width to the right and slides to its place in 500 ms, so
// later dots come from farther away.
_animation.InitializeTranslate(mostCurrent.activityBA,"",(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+_i*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(float) (0));
_animation.setRepeatCount((int) (0));
_animation.setDuration((long) (500));
_animation.Start((android.view.View)(mostCurrent._point[_i].getObject()));
 if (true) break;

case 17:
this.state = 18;
// The inner panel is sized to the last _left, so the dot row can scroll when it is wider than the
// strip.
mostCurrent._sc.getPanel().setWidth(_left);
if (true) break;

case 18:
this.state = 23;
// When the dots are narrower than the 50%-wide strip, the strip shrinks to fit and is centred in
// the card. On 1080 px with _left 136, its left is 486 - 68 = 418 px.
if (_left<mostCurrent._sc.getWidth()) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
mostCurrent._sc.setWidth(_left);
mostCurrent._sc.setLeft((int) (_p1.getWidth()/2.0-mostCurrent._sc.getWidth()/2.0));
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 26;
// With fewer than two pages there is nothing to switch between, so the dots are hidden. For
// example, 20 rows give one page.
if (anywheresoftware.b4a.keywords.Common.Ceil(parent.mostCurrent._levelcr.getRowCount()/(double)parent.mostCurrent._countinonepage)<2) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
mostCurrent._sc.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 26:
this.state = -1;
parent.mostCurrent._levelholder.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The overlay is visible while the card p1 stays hidden until the scale animation after this
// pause.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 29;
return;
case 29:
this.state = -1;
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.8),(float) (0.8),(float) (1),(float) (1),(android.view.View)(_p1.getObject()));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(_p1.getObject()));
_p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }

}
/**
 * The chapter list has one row per element of the level data that gamedata returns for game two.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._gamedata._getgametwoleveldata(mostCurrent.activityBA).getSize();
}
/**
 * Fills a chapter row. Children are read by index in the order _lv_oncreateviewholder added them:
 * the holder's child 0 is the panel with the title, and child 1 is the sun panel with the star (0)
 * and the status label (1). The tag set on the holder tells _lv_onitemclick whether a tap opens
 * the chapter.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbfasltitr = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbstar = null;
anywheresoftware.b4a.objects.LabelWrapper _lbstart = null;
int _levelfrom = 0;
int _levelto = 0;
int _totalincurrentfasl = 0;
int _faslnumber = 0;
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbfasltitr = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_lbstar = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p2.GetView((int) (0)).getObject()));
_lbstart = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p2.GetView((int) (1)).getObject()));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject()))),"LevelItemBack.png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject()))),"LevelSun.png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbstar.getObject()))),"levelstar.png");
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lbstart,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (14),(float) (15),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbstart.getObject()))),2f,(float) (1),(float) (1),(int) (-1778384896));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lbfasltitr,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (14),(float) (15),(int) (-9684710));
// Range, level count and chapter number for this row all come from gamedata by list position.
_levelfrom = mostCurrent._gamedata._getgametwo_fromlevel(mostCurrent.activityBA,_position);
_levelto = mostCurrent._gamedata._getgametwo_tolevel(mostCurrent.activityBA,_position);
_totalincurrentfasl = mostCurrent._gamedata._getgametwo_levelcount(mostCurrent.activityBA,_position);
_faslnumber = mostCurrent._gamedata._getgametwo_fasl(mostCurrent.activityBA,_position);
// Tag 1 marks a chapter that can be opened, 0 a locked one
if (_position==0) { 
// The first chapter is open whatever the progress. Its status shows the unlocked value as is, for
// example 7/20 for levels 1 to 20 with unlocked 7, while later chapters subtract _levelfrom - 1.
_holder.setTag((Object)(1));
_lbfasltitr.setText(BA.ObjectToCharSequence(("\u0641\u0635\u0644 "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_faslnumber))+"\n\u0645\u0631\u062d\u0644\u0647 ("+BA.NumberToString(_levelfrom)+" \u062a\u0627 "+BA.NumberToString(_levelto)+" )")));
// An unlocked value above _levelto means the chapter is complete, so the status shows the finished
// text in its own colour instead of a count.
if (mostCurrent._gamedata._getunlockedgametwo(mostCurrent.activityBA)>_levelto) { 
_lbstart.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645"));
_lbstart.setTextColor((int) (-16265171));
 }else {
_lbstart.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._gamedata._getunlockedgametwo(mostCurrent.activityBA)))+"/"+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_totalincurrentfasl))));
 };
 }else {
// A later chapter opens once the unlocked value reaches its first level. For levels 21 to 40 with
// 20 levels, unlocked 25 shows (25 - 21 + 1)/20 = 5/20, unlocked 41 shows finished, and unlocked
// 20 leaves it locked with tag 0.
if (mostCurrent._gamedata._getunlockedgametwo(mostCurrent.activityBA)>=_levelfrom) { 
_holder.setTag((Object)(1));
_lbfasltitr.setText(BA.ObjectToCharSequence(("\u0641\u0635\u0644 "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_faslnumber))+"\n\u0645\u0631\u062d\u0644\u0647 ("+BA.NumberToString(_levelfrom)+" \u062a\u0627 "+BA.NumberToString(_levelto)+" )")));
if (mostCurrent._gamedata._getunlockedgametwo(mostCurrent.activityBA)>_levelto) { 
_lbstart.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645"));
_lbstart.setTextColor((int) (-16265171));
 }else {
_lbstart.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString((mostCurrent._gamedata._getunlockedgametwo(mostCurrent.activityBA)-_levelfrom+1)))+"/"+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_totalincurrentfasl))));
 };
 }else {
_holder.setTag((Object)(0));
_lbfasltitr.setText(BA.ObjectToCharSequence(("\u0641\u0635\u0644 "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_faslnumber))+"\n\u0645\u0631\u062d\u0644\u0647 ("+BA.NumberToString(_levelfrom)+" \u062a\u0627 "+BA.NumberToString(_levelto)+" )")));
// The finished colour of a recycled holder was already reset to white by _setlabel above.
_lbstart.setText(BA.ObjectToCharSequence("\u0642\u0641\u0644\u0647"));
 };
 };
return "";
}
/**
 * Creates the row views once per holder, and recycled holders reuse them. _lv_onbindviewholder
 * finds the views by child index, so the AddView order here must stay in step with it. Each row is
 * 12% of the screen height.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbfasltitr = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbstar = null;
anywheresoftware.b4a.objects.LabelWrapper _lbstart = null;
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbfasltitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbstar = new anywheresoftware.b4a.objects.LabelWrapper();
_lbstart = new anywheresoftware.b4a.objects.LabelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_img.Initialize(mostCurrent.activityBA,"");
_lbfasltitr.Initialize(mostCurrent.activityBA,"");
_p2.Initialize(mostCurrent.activityBA,"");
_lbstar.Initialize(mostCurrent.activityBA,"");
_lbstart.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_panel.AddView((android.view.View)(_lbfasltitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_holder.AddView((android.view.View)(_p2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_p2.AddView((android.view.View)(_lbstar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
// The status label's top is the star's bottom, so it sits directly under the star inside the sun
// panel.
_p2.AddView((android.view.View)(_lbstart.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbstar.getObject())))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
return "";
}
/**
 * Plays the click sound if the setting is on. Then tag 1 opens the level overlay for chapter
 * position + 1, and any other tag shows a toast on the activity.
 */
public static String  _lv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
if ((mostCurrent._gamedata._getsound(mostCurrent.activityBA)).equals("on")) { 
mostCurrent._sounds.Play(_clicksoundid,1f,1f,(int) (10),(int) (0),1f);};
if ((int)(BA.ObjectToNumber(_holder.getTag()))==1) { 
_loadlevels((int) (_position+1));}else {
mostCurrent._gameutils._toastmessage(mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0641\u0635\u0644 \u0642\u0641\u0644\u0647 ",mostCurrent._activity);
 };
return "";
}
/**
 * Shrinks the menu by 3.8% of the width per tick until its height reaches 0 or less, then stops.
 * From the full 38% that takes about 10 ticks, roughly 100 ms at 10 ms each.
 */
public static String  _menuclosertimer_tick() throws Exception{
if (mostCurrent._panelmenu.getHeight()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)) { 
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._panelmenu.setHeight((int) (mostCurrent._panelmenu.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA)));
 };
return "";
}
/**
 * Grows the menu by 3.8% of the width per tick until it reaches 38%, then stops. It then adds the
 * music and sound buttons with images chosen from the stored settings, and scales both into view.
 */
public static String  _menuopenertimer_tick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbmusic = null;
anywheresoftware.b4a.objects.LabelWrapper _lbsound = null;
String _dm = "";
String _ds = "";
if (mostCurrent._panelmenu.getHeight()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA)) { 
mostCurrent._panelmenu.setHeight((int) (mostCurrent._panelmenu.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA)));
 }else 
{ if (mostCurrent._panelmenu.getHeight()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA)) { 
// The timer stops before the buttons are built, so they are added once per completed opening.
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// a closing that was turned back before the height reached 0 left the last pair in place
mostCurrent._panelmenu.RemoveAllViews();
_dm = "";
if ((mostCurrent._gamedata._getmusic(mostCurrent.activityBA)).equals("on")) { 
_dm = "MusicBtn1.png";
 }else {
_dm = "MusicBtn2.png";
 };
_ds = "";
if ((mostCurrent._gamedata._getsound(mostCurrent.activityBA)).equals("on")) { 
_ds = "soundon.png";
 }else {
_ds = "soundoff.png";
 };
_lbmusic = new anywheresoftware.b4a.objects.LabelWrapper();
_lbmusic.Initialize(mostCurrent.activityBA,"Music");
// The music button sits 14% of the width from the top and the sound button 2% below it, both
// inside the 38% panel.
mostCurrent._panelmenu.AddView((android.view.View)(_lbmusic.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbmusic.getObject()))),_dm);
_lbmusic.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbsound = new anywheresoftware.b4a.objects.LabelWrapper();
_lbsound.Initialize(mostCurrent.activityBA,"Sound");
mostCurrent._panelmenu.AddView((android.view.View)(_lbsound.getObject()),(int) (0),mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbmusic.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbsound.getObject()))),_ds);
_lbsound.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbsound.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both buttons are created hidden and made visible only after their scale animation starts.
mostCurrent._gameutils._scalecenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbmusic.getObject()))));
_lbmusic.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gameutils._scalecenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbsound.getObject()))));
_lbsound.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };};
return "";
}
/**
 * Toggles music only when _mp is initialized. With the setting on, it pauses and stores off only
 * while _mp is playing; on but not playing changes nothing. With the setting off, it plays and
 * stores on. The button image follows the stored value.
 */
public static String  _music_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
if (mostCurrent._starter._mp.IsInitialized()) { 
if ((mostCurrent._gamedata._getmusic(mostCurrent.activityBA)).equals("on")) { 
if (mostCurrent._starter._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._mp.Pause();
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),"MusicBtn2.png");
mostCurrent._gamedata._setmusic(mostCurrent.activityBA,"off");
 };
 }else {
mostCurrent._starter._mp.Play();
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),"MusicBtn1.png");
mostCurrent._gamedata._setmusic(mostCurrent.activityBA,"on");
 };
 };
return "";
}
/**
 * Creates the static timers and SQL wrappers that _activity_create and _loadlevels initialize.
 * Because they are static, they outlive a single instance, which is why _loadlevels checks
 * IsInitialized before opening.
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
 * Page count, Ceil(rows / 20). For example, 41 rows give ceil(2.05) = 3 pages.
 */
public static int  _recycle_box_getitemcount() throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.Ceil(_levelcr.getRowCount()/(double)_countinonepage));
}
/**
 * Fills page _position's 20 boxes with slots _position*20+1 to _position*20+20 from the cursor. A
 * level at or below the played count gets image 2 and tag 1, and any other level gets image 1 and
 * tag 0. The level equal to the unlocked count then gets image 0, tag 1 and a pulsing scale.
 */
public static String  _recycle_box_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _fin = 0;
int _startp = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbbox = null;
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pan.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pan.setTag((Object)(1));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_fin = (int) ((_position*_countinonepage)+_countinonepage);
_startp = (int) ((_position*_countinonepage)+1);
{
final int step10 = 1;
final int limit10 = _fin;
_i = _startp ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
// Child index i - position*20 - 1 maps slot i to 0..19. On page 1, slot 21 is child 0 and slot 40
// is child 19.
_lbbox = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pan.GetView((int) (_i-(_position*_countinonepage)-1)).getObject()));
// The last page is usually partial. With 45 rows, page 2 fills slots 41 to 45 and hides the other
// 15 boxes. Because the holder is recycled, a box that shows a level is made visible again.
if (_levelcr.getRowCount()>_i-1) { 
_lbbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Cursor rows start at 0 and slots at 1, hence i - 1.
_levelcr.setPosition((int) (_i-1));
if (_levelcr.GetInt(_levelgrouped_by)<=mostCurrent._gamedata._getplayedgametwo(mostCurrent.activityBA)) { 
_lbbox.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (2)].getObject()));
_lbbox.setTag((Object)(1));
 }else {
_lbbox.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (1)].getObject()));
_lbbox.setTag((Object)(0));
 };
// This check comes after the played test, so the unlocked level gets image 0 and tag 1 even when
// it is also within the played count.
if (_levelcr.GetInt(_levelgrouped_by)==mostCurrent._gamedata._getunlockedgametwo(mostCurrent.activityBA)) { 
_lbbox.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (0)].getObject()));
_lbbox.setTag((Object)(1));
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(_lbbox.getObject()));
_anim.setDuration((long) (300));
// Repeat mode 2 with count -1 runs the pulse back and forth with no repeat limit, using the
// standard Android animation values.
_anim.setRepeatMode((int) (2));
_anim.setRepeatCount((int) (-1));
_anim.Start((android.view.View)(_lbbox.getObject()));
 };
_lbbox.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_levelcr.GetInt(_levelgrouped_by)))));
// Stored by slot, so _leveltmp[i] is the label of the i-th row of the chapter.
mostCurrent._leveltmp[_i] = _lbbox;
 }else {
_lbbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
return "";
}
/**
 * Builds one page: a panel 75% by 71% of the width holding 20 box labels named LbBox, so taps
 * reach _lbbox_click. Each box is 14% by 11% of the width. The holder is sized to match the
 * pager's 90% by 71% area.
 */
public static String  _recycle_box_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _top = 0;
int _left = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbbox = null;
int _wid = 0;
int _hei = 0;
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
_holder.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
_top = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA);
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_wid = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
_hei = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA);
// Level boxes are laid out four per row
{
final int step8 = 1;
final int limit8 = _countinonepage;
_i = (int) (1) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
_lbbox = new anywheresoftware.b4a.objects.LabelWrapper();
_lbbox.Initialize(mostCurrent.activityBA,"LbBox");
_pan.AddView((android.view.View)(_lbbox.getObject()),_left,_top,_wid,_hei);
// The left edge starts at 6% and steps by 14% + 4%, so columns sit at 6, 24, 42 and 60%. After
// boxes 4, 8, 12, 16 and 20 it resets to 6%, and top moves to the box bottom plus 4%, giving rows
// at 0, 15, 30, 45 and 60%. The last row ends at 71%, the page height.
if (_i%4==0 && _i!=0) { 
_top = (int) (mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbbox.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
 }else {
_left = (int) (_left+_wid+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
 };
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lbbox,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (18),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbbox.getObject()))),2f,(float) (1),(float) (1),(int) (-1778384896));
 }
};
return "";
}
/**
 * Moves the highlight from the old dot to the new one and scrolls the dot strip. Each dot is
 * looked up by page index, so _point must have one entry per page.
 */
public static String  _recycle_box_onpagechanged(int _oldposition,int _newposition) throws Exception{
// CallSubDelayed2 runs ScrolToNow after this event returns. The position is 4% of the width times
// the new page minus 3%; on 1080 px, page 2 gives 43 * 2 - 32 = 54 px.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(getObject()),"ScrolToNow",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)*_newposition-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
// The old dot goes back to an outline and the new one is filled, in the same colours _loadlevels
// used for the first dot.
mostCurrent._point[_oldposition].setBackground((android.graphics.drawable.Drawable)(mostCurrent._gameutils._colordrawable2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (mostCurrent._point[_oldposition].getWidth()/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710)).getObject()));
mostCurrent._point[_newposition].setBackground((android.graphics.drawable.Drawable)(mostCurrent._gameutils._colordrawable2(mostCurrent.activityBA,(int) (-9684710),(int) (mostCurrent._point[_newposition].getWidth()/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-9684710)).getObject()));
return "";
}
/**
 * Sets the dot strip's horizontal scroll position in pixels.
 */
public static String  _scroltonow(int _pos) throws Exception{
mostCurrent._sc.setScrollPosition(_pos);
return "";
}
/**
 * Flips _menumode and starts the matching timer, stopping the opposite one first so that only one
 * timer changes the height at a time. A tap during an animation reverses it from the current
 * height.
 */
public static String  _setbtn_click() throws Exception{
// Child buttons are removed when the menu is fully closed. The opener timer adds a new pair
// each time it completes, and clears leftovers first.
if (mostCurrent._panelmenu.getHeight()==anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)) { 
mostCurrent._panelmenu.RemoveAllViews();
 };
// Close means the menu is shut or closing, so this tap opens it. Open means it is open or opening,
// so this tap closes it.
if ((_menumode).equals("Close")) { 
_menumode = "Open";
if (_menuclosertimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if ((_menumode).equals("Open")) { 
_menumode = "Close";
if (_menuopenertimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }}
;
return "";
}
/**
 * Toggles the stored sound setting and the button image. Nothing plays here, but _backbtn_click,
 * _lbbox_click and _lv_onitemclick read this setting before playing the click.
 */
public static String  _sound_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
if ((mostCurrent._gamedata._getsound(mostCurrent.activityBA)).equals("on")) { 
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),"soundoff.png");
mostCurrent._gamedata._setsound(mostCurrent.activityBA,"off");
 }else {
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),"soundon.png");
mostCurrent._gamedata._setsound(mostCurrent.activityBA,"on");
 };
return "";
}
}
