/*
 * An Android activity that shows a prize wheel the user drags and spins, a win or message dialog,
 * and a store of ticket packs. It also carries the B4A lifecycle glue. onCreate builds the layout
 * and a process-wide BA. WaitForLayout polls until the layout has a size, and then
 * afterFirstLayout creates the per-activity BA, runs the globals and raises activity_create and
 * activity_resume. Events raised by name reach the static underscore methods below. A spin runs
 * _panall_touch, then _bt_click, then _anim_rotate_end, then _dialogmessage, which pays coins and
 * takes a ticket. Purchases start with RequestPayment and are granted in _inapp_purchasefinished.
 * Static fields such as mostCurrent, processBA, _rot, _islucky and _ison are shared by all of
 * these.
 */
package com.torletor.aghabozorg;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class gardoonevip extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static event method reaches its views through it, so those methods
	 * assume it is non-null while they run.
	 */
	public static gardoonevip mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout and started the create sequence.
	 * Each onCreate resets it to false so the new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process. It is passed as the first-time
	 * flag and then cleared, so a later instance gets false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created once by the first onCreate and reused by later instances. Events,
	 * hooks and purchase setup all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout, created in afterFirstLayout. It stays null until then,
	 * and onResume relies on that null to tell that creation has not finished.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu adds nothing and
	 * returns false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate, which requests no title and full-screen flags before the
	 * content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that only one stays alive. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. It is null until the first key down and is
     * then filled from processBA.subExists, so the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching as onKeySubExist, for the activity_keyup sub, filled on the first key up.
     */
    private Boolean onKeyUpSubExist = null;
	 /**
	  * mostCurrent is set before anything else so later steps and posted runnables can compare
	  * against it. The first instance of the process builds processBA. A later instance instead
	  * finishes any leftover paused instance. The activity is marked paused until the views exist.
	  */
	 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in the process. processBA is built on the application context so it can
		// outlive this activity. loadHtSubs registers this class's methods by name, and the
		// display density is stored for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.gardoonevip");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gardoonevip).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout, or a ResumeMessage, clears it once the
        // activity can take events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, because Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the shared link to the previous activity BA, so nothing reaches the old instance's
        // BA before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance. While it is true, WaitForLayout returns immediately.
		afterFirstLayout = false;
        // wl is passed to the starter helper, and it is posted here after 5 ms only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on BA.handler. It re-posts itself every 5 ms until the layout reports a width, then
	 * fixes the layout size and starts the create sequence exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the create sequence already ran, or when no instance is in front, for
			// example after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so it checks again 5 ms
            // later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured pixel size into the layout params, so the content size stays
			// fixed at what was first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so another queued run returns early instead of creating
			// everything twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, runs the process and activity globals, raises
	 * activity_create with isFirst, then marks the activity running and raises activity_resume. If
	 * another instance has become current meanwhile, it stops.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torletor.aghabozorg", "com.torletor.aghabozorg.gardoonevip");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode only. It raises SHELL on the very first create, raises CREATE with the
        // runtime objects, and then re-binds the activity wrapper to activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.gardoonevip", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals run first, then this activity's "globals" event, which reaches
        // _globals and creates the panel wrappers. This must happen before activity_create,
        // because _activity_create initializes those wrappers.
        initializeProcessGlobals();
		initializeGlobals();
		
        BA.LogInfo("** Activity (gardoonevip) Create, isFirst = " + isFirst + " **");
        // Reaches _activity_create, which builds the wheel screen. isFirst is cleared only after
        // the event returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused a different instance to become current, this one is not
		// resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gardoonevip) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items appear in the menu in the order they are added. Duplicates are not filtered.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If an activity_actionbarhomeclick sub exists, the action-bar home button is enabled by
	 * reflection. A hook that returns true takes over the menu. Otherwise each stored item is
	 * added with its icon, shown in the bar when addToBar is set, and wired to a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into the bar only when
				        // there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so the raised "<name>_click" matches the
			// lower-case names the subs are registered under.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
        return true;
	}	 
 /**
  * The one id handled here raises activity_actionbarhomeclick and consumes the selection. Every
  * other id goes to the default handling.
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
 * Returns true whatever the hook does, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Lifecycle calls are forwarded to hooks registered on processBA. Nothing else happens here.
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
 * The focus event is raised only when a matching sub exists, so focus changes cost nothing
 * otherwise.
 */
public void onWindowFocusChanged(boolean hasFocus) {
	   super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<eventName>_click" with the item title as the sender and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return gardoonevip.class;
	}
	/**
	 * Hooks get the key first. When activity_keypress exists, Back on API 18 and later is posted
	 * to the handler and consumed at once, so the event runs after onKeyDown returns. Other keys
	 * run the event directly and reach the default handling only when it returns false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * When activity_keyup exists, a null or true result consumes the key. _activity_keyup below
	 * always returns True, so once that sub is found every key-up is consumed here.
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
	 * run() serves the posted Back case. runDirectly raises activity_keypress. A null or true
	 * result means the key is handled. False on Back finishes the activity, and false on any other
	 * key hands it back to the system.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
			}
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    /**
     * setIntent makes getIntent return the newest intent, not the one that first started the
     * activity.
     */
    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing when creation never finished (_activity is null) or when a newer instance is
     * current. Otherwise it dismisses open message boxes, raises activity_pause with isFinishing
     * as the user-closed flag, and, unless dontPause is set, pauses processBA and clears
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
        if (!dontPause)
            BA.LogInfo("** Activity (gardoonevip) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (gardoonevip) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that does not finish the activity leaves a reference behind, for the next
        // onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance is destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first create, activityBA is still null and afterFirstLayout raises
     * activity_resume itself. On later resumes a ResumeMessage is posted, so the resume event runs
     * after onResume returns.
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
      * Holds the activity weakly. When it runs, it does nothing unless that activity is still
      * current. Otherwise it unpauses processBA and raises activity_resume.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gardoonevip) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first. The hook receives only the request and result codes, not
	 * the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals and creates fresh view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when its grant result is 0
     * (PERMISSION_GRANTED) and false otherwise. Empty arrays raise nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
             String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the main module class by package name and calls its initializeProcessGlobals through
     * reflection. Any failure, including a missing class or method, is rethrown as a
     * RuntimeException.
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
 * True from the release that starts a spin until _anim_rotate_end. While it is set, _panall_touch
 * ignores all touches.
 */
public static boolean _islucky = false;
/**
 * True while a drag that began inside the wheel is in progress. Move and up events act only while
 * it is set.
 */
public static boolean _ison = false;
/**
 * Final wheel angle of the current spin in degrees, drawn in _bt_click from 7560 up to 7919, which
 * lies within the 22nd full turn. _anim_rotate_end reads it to pick the prize.
 */
public static int _rot = 0;
/**
 * Set only by _inapp_setupfinished. Both purchase paths require it together with
 * _is_bazzar_installed, and _globals resets it to False on each create.
 */
public static boolean _marketsupported = false;
public anywheresoftware.b4a.objects.PanelWrapper _panmessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _gardoonestoreholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panrotat = null;
public anywheresoftware.b4a.objects.PanelWrapper _panall = null;
public anywheresoftware.b4a.objects.LabelWrapper _pointluky = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ui = null;
public anywheresoftware.b4a.objects.LabelWrapper _myluck = null;
/**
 * Billing wrapper with the event prefix "inapp", whose events reach _inapp_setupfinished and
 * _inapp_purchasefinished. It is initialized only in _activity_create, and only when
 * _is_bazzar_installed returns true.
 */
public com.telvirix.inappbilling.Wrapper _purchese = null;
public com.torletor.aghabozorg.main _main = null;
public com.torletor.aghabozorg.menu _menu = null;
public com.torletor.aghabozorg.game2 _game2 = null;
public com.torletor.aghabozorg.level1 _level1 = null;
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
 * Sets the background, adds PanAll over the whole screen as the touch surface, prepares the
 * message panel and the store holder, starts billing setup when possible, and builds the wheel.
 * PanAll's event prefix routes its touches to _panall_touch.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"GameBackground.png");
mostCurrent._panall.Initialize(mostCurrent.activityBA,"PanAll");
// Left and top 0, width 100%x and height 100%y. Touch coordinates inside PanAll therefore share
// the coordinate space used for the wheel's left and top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panmessage.Initialize(mostCurrent.activityBA,"PanMessage");
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._panmessage);
mostCurrent._gardoonestoreholder.Initialize(mostCurrent.activityBA,"GardooneStoreHolder");
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._gardoonestoreholder);
// Without this setup nothing raises setup-finished, so _marketsupported keeps the False from
// _globals and the store shows its unsupported toast.
if (mostCurrent._gameutils._is_bazzar_installed(mostCurrent.activityBA)) { 
mostCurrent._purchese.Initialize(gardoonevip.processBA,"inapp","bazaar",mostCurrent._gameutils._getbazzarkey(mostCurrent.activityBA));};
_createlucky();
return "";
}
/**
 * Back hides the store when it is open and otherwise finishes the activity. The result is always
 * True, so onKeyUp consumes every key-up.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._gardoonestoreholder.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._gardoonestoreholder.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._activity.Finish();
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Click handler of the label with the "Again" event in the win dialog. The work runs as a
 * resumable sub so it can pause.
 */
public static void  _again_click() throws Exception{
ResumableSub_Again_Click rsub = new ResumableSub_Again_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 plays the click animation and sleeps 150 ms. On resume (state 7, then 1), a positive
 * ticket count hides the message panel (state 3) so the wheel can be used again. A count of zero
 * or less opens dialog type 2 (state 5).
 */
public static class ResumableSub_Again_Click extends BA.ResumableSub {
public ResumableSub_Again_Click(com.torletor.aghabozorg.gardoonevip parent) {
this.parent = parent;
}
com.torletor.aghabozorg.gardoonevip parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that raised the click, here the win dialog's "Again" label.
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
// Sleep stores this sub and returns. resume is called again later with state 7, so the click
// animation plays before the panel changes.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (150));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)>0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._panmessage.RemoveAllViews();
mostCurrent._panmessage.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
_dialogmessage((int) (2),"");
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Snaps the wheel to the exact final angle, turns that angle into a prize, shows the win dialog
 * and allows touches again.
 */
public static String  _anim_rotate_end() throws Exception{
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()))),(float) (_rot));
// The prize list runs in the order of the sectors counted from 7560 degrees. It has 8 entries,
// matching 8 sectors of 45 degrees in one turn.
final String[] _gardoone = new String[]{"550","450","600","350","500","400","2000","300"};
// each 45 degree sector past the full turns maps to one prize
final int _pos = (int) ((_rot-7560)/(double)45);
// Worked examples: _rot 7700 gives 140/45 = 3.11, truncated to 3, prize "350". _rot 7919 gives
// 7.97, which becomes 7, prize "300". _rot 7560 gives 0, prize "550". The string is passed to
// _dialogmessage, which parses it as coins.
_dialogmessage((int) (1),_gardoone[_pos]);
// Touches still stay ignored while the message panel is visible.
_islucky = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Click handler for the "Back" labels of both dialog types. It finishes the activity.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets the wheel to 0 and draws a random final angle. It then animates rotation from 0 to that
 * angle over 5 seconds with deceleration. The event prefix "anim_Rotate" matches _anim_rotate_end.
 */
public static String  _bt_click() throws Exception{
com.nineoldandroids_b4a.animation.ObjectAnimator _ro = null;
// Starting from 0 makes the animation's start value match the view's real angle, and its end value
// equal _rot exactly.
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()))),(float) (0));
_rot = anywheresoftware.b4a.keywords.Common.Rnd((int) (7560),(int) (7920));
_ro = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_ro.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panrotat.getObject()),"rotation",(float) (0),(float) (_rot),"anim_Rotate");
_ro.setDuration((long) (5000));
_ro.setRepeatCount((int) (0));
_ro.setRepeatMode((int) (1));
_ro.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_DECELERATE());
_ro.Start();
return "";
}
/**
 * Click handler of the "Buy" label in dialog type 2. It plays the click animation and opens the
 * store immediately.
 */
public static String  _buy_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
_gardoonestoredialog();
return "";
}
/**
 * Clears PanAll and rebuilds it in order: the ticket-count label at the top, the base image, the
 * wheel panel, then the pointer. The pointer is added after the wheel so it draws above it, and
 * its top is computed from the wheel's top.
 */
public static String  _createlucky() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _paye = null;
_paye = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panall.RemoveAllViews();
mostCurrent._myluck.Initialize(mostCurrent.activityBA,"");
mostCurrent._panall.AddView((android.view.View)(mostCurrent._myluck.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// Right-aligned and vertically centered, because the two gravity flags are combined with a bit OR.
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,mostCurrent._myluck,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._gameutils._mediumfont(mostCurrent.activityBA),(float) (18),(float) (22),(int) (0xff461d07));
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._myluck.getObject()))),(float) (2),(float) (1),(float) (1),(int) (0xff461d07));
// The count comes from _getmyvipluck, converted by _getpersiandigit, and appended to a fixed
// prefix. _dialogmessage repeats the same text after it takes a ticket.
mostCurrent._myluck.setText(BA.ObjectToCharSequence("\u0628\u0644\u06cc\u0637 \u0647\u0627\u06cc \u0645\u0646 : "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)))));
_paye.Initialize(mostCurrent.activityBA,"");
mostCurrent._panall.AddView((android.view.View)(_paye.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_paye.getObject()))),"paye_vip.png");
mostCurrent._panrotat.Initialize(mostCurrent.activityBA,"");
// Width and height are both 90%x, so the wheel is square and keeps its shape while it rotates. It
// sits at 5%x and 20%y inside PanAll.
mostCurrent._panall.AddView((android.view.View)(mostCurrent._panrotat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()))),"PanRotat_vip.png");
// _ui wraps the same view as _panrotat. _panall_touch uses it for the animated rotation on press.
mostCurrent._ui = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()));
mostCurrent._pointluky.Initialize(mostCurrent.activityBA,"");
// Left 47.5%x and width 5%x center the pointer on 50%x, which is also the wheel's center (5%x +
// 90%x/2). Its top sits 2%x below the wheel's top.
mostCurrent._panall.AddView((android.view.View)(mostCurrent._pointluky.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.5),mostCurrent.activityBA),(int) (mostCurrent._panrotat.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pointluky.getObject()))),"PointLuky_vip.png");
mostCurrent._pointluky.setTag(mostCurrent._panall.getObject());
return "";
}
/**
 * Fills _parent, which is the _footer panel, with a gold-pack image and a buy button below it.
 * Both use the event "PackHolder5", so a tap on either reaches _packholder5_click. The price label
 * sits inside a shimmer view on the buy button.
 */
public static String  _creatfooter(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _buy = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
com.sylavio.shimmer.Amir_ShimmerWrapper _shimmer = null;
com.sylavio.shimmer.Amir_ShimmerViewWrapper _shimmerview = null;
// _gardoonestoredialog calls this on every store opening, so the footer is re-initialized each
// time rather than reused.
mostCurrent._footer.Initialize(mostCurrent.activityBA,"");
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_buy = new anywheresoftware.b4a.objects.PanelWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_buy.Initialize(mostCurrent.activityBA,"PackHolder5");
_holder.Initialize(mostCurrent.activityBA,"PackHolder5");
_lb.Initialize(mostCurrent.activityBA,"");
_parent.AddView((android.view.View)(_holder.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// The buy button is centered (20%x left, 40%x wide, in an 80%x holder) and placed 2%y below the
// holder's bottom as returned by _getbotoom.
_parent.AddView((android.view.View)(_buy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_holder.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_shimmer = new com.sylavio.shimmer.Amir_ShimmerWrapper();
_shimmer.Initialize(processBA);
// The shimmer sweeps right to left between a dark base colour and white, with a 1.5 s cycle.
_shimmer.Initialize2(processBA,(int) (0xff4e370c),anywheresoftware.b4a.keywords.Common.Colors.White);
_shimmer.SetBaseAlpha((float) (1));
_shimmer.SetDirection(_shimmer.RIGHT_TO_LEFT);
_shimmer.SetShape(_shimmer.SHAPE_LINEAR);
_shimmer.SetDuration((long) (1500));
_holder.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Goldpack.png",_holder.getWidth(),_holder.getHeight()).getObject()));
_buy.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coinbuybtn.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)).getObject()));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (15),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.White);
// The shown price is the fixed number 30000, formatted with no fraction digits and passed through
// _getpersiandigit. It is not read from the billing service.
_lb.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat(30000,(int) (0),(int) (0)))+" \u062a\u0648\u0645\u0627\u0646"));
_shimmerview = new com.sylavio.shimmer.Amir_ShimmerViewWrapper();
_shimmerview.Initialize(processBA);
_buy.AddView((android.view.View)(_shimmerview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// The label takes the shimmer view's size, which is read after the view was added at 40%x by 6%y.
_shimmerview.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),_shimmerview.getWidth(),_shimmerview.getHeight());
_shimmerview.SetShimmer(_shimmer.Build());
_shimmerview.StartShimmer();
return "";
}
/**
 * Type 1 is the win dialog for prize _p. It has "Back" and "Again" labels, takes one ticket, adds
 * _p coins and starts the falling-paper effect. Type 2 shows a text message with "Back" and "Buy"
 * labels and changes no data. Any other type only clears the panel.
 */
public static String  _dialogmessage(int _dt,String _p) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _par = null;
anywheresoftware.b4a.objects.PanelWrapper _header = null;
anywheresoftware.b4a.objects.LabelWrapper _headertext = null;
anywheresoftware.b4a.objects.LabelWrapper _msg = null;
anywheresoftware.b4a.objects.LabelWrapper _exit = null;
anywheresoftware.b4a.objects.LabelWrapper _buy = null;
ir.telvirix.snowfall.wrapper _snow = null;
mostCurrent._panmessage.RemoveAllViews();
switch (_dt) {
case 1: {
_par = new anywheresoftware.b4a.objects.PanelWrapper();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_par.Initialize(mostCurrent.activityBA,"");
_header.Initialize(mostCurrent.activityBA,"");
// The dialog is 70%x wide and 1.2987 times that tall, centered both ways. On a 1000 by 2000 pixel
// screen it is 700 by 909 pixels, with left 150 and top 1000 - 454 = 545.
mostCurrent._panmessage.AddView((android.view.View)(_par.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)*1.2987/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)*1.2987));
_par.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_par.getObject()))),"smalldialogback.png");
// The header is 40%x wide at 15%x inside a 70%x dialog, so it is centered. Its height is the width
// divided by 3.2522, so 400 pixels wide gives 122 pixels tall.
_par.AddView((android.view.View)(_header.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA))/(double)3.2522));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_header.getObject()))),"Header2.png");
_headertext = new anywheresoftware.b4a.objects.LabelWrapper();
_headertext.Initialize(mostCurrent.activityBA,"");
_header.AddView((android.view.View)(_headertext.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA))/(double)3.2522));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_headertext,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (16),(float) (18),(int) (0xff6c391a));
_headertext.setText(BA.ObjectToCharSequence("\u0622\u0641\u0631\u06cc\u0646"));
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_msg.Initialize(mostCurrent.activityBA,"");
// The message label starts 2%y below the header's bottom, as returned by _getbotoom, and is
// centered horizontally (10%x + 50%x + 10%x).
_par.AddView((android.view.View)(_msg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_header.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_msg,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (22),(float) (25),(int) (0xff634a2c));
_msg.setText(BA.ObjectToCharSequence("+"+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,_p)+"\n\u0633\u06a9\u0647 \u0628\u0631\u0646\u062f\u0647 \u0634\u062f\u06cc"));
_exit = new anywheresoftware.b4a.objects.LabelWrapper();
_exit.Initialize(mostCurrent.activityBA,"Back");
// Both buttons sit 14%y above the dialog's bottom and are 27.5%x wide, at 5%x and 37.5%x. Together
// they span 5 + 27.5 + 5 + 27.5 + 5 = 70%x.
_par.AddView((android.view.View)(_exit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_par.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_buy = new anywheresoftware.b4a.objects.LabelWrapper();
// The event "Again" routes this label's clicks to _again_click, which checks the remaining
// tickets.
_buy.Initialize(mostCurrent.activityBA,"Again");
_par.AddView((android.view.View)(_buy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.5),mostCurrent.activityBA),(int) (_par.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_exit.getObject()))),"Button1.png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buy.getObject()))),"Button.png");
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_exit,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (15),(float) (17),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_buy,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (15),(float) (17),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_exit.getObject()))),(float) (4),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buy.getObject()))),(float) (4),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_exit.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a"));
_buy.setText(BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647"));
// The ticket is taken here, after the spin has finished, and the count label is rewritten with the
// new value.
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)-1));
mostCurrent._myluck.setText(BA.ObjectToCharSequence("\u0628\u0644\u06cc\u0637 \u0647\u0627\u06cc \u0645\u0646 : "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)))));
// _p is parsed as a double, added to the coins and truncated to int. Prize "2000" on 500 coins
// gives 2500. Text that does not parse as a number throws NumberFormatException before any coins
// are added.
mostCurrent._gamedata._setcoin(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getcoin(mostCurrent.activityBA)+(double)(Double.parseDouble(_p))));
// falling paper effect over the whole message panel
_snow = new ir.telvirix.snowfall.wrapper();
// The paper view covers 100%x by 110%y of the message panel. It has 250 pieces at speeds 100 to
// 250, full alpha, a fixed 0.12 scale, rotation on, no wind, and six asset bitmaps.
_snow.Initialize(mostCurrent.activityBA);
mostCurrent._panmessage.AddView((android.view.View)(_snow.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (110),mostCurrent.activityBA));
_snow.setViewsCount((int) (250));
_snow.setMinSpeed((int) (100));
_snow.setMaxSpeed((int) (250));
_snow.setMinAlpha((int) (255));
_snow.setMaxAlpha((int) (255));
_snow.setMinScale((float) (0.12));
_snow.setMaxScale((float) (0.12));
_snow.setRotateOff(anywheresoftware.b4a.keywords.Common.False);
_snow.setWind((float) (0.0));
_snow.setAddViewBitmapList(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paper1.png").getObject());
_snow.setAddViewBitmapList(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paper2.png").getObject());
_snow.setAddViewBitmapList(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paper3.png").getObject());
_snow.setAddViewBitmapList(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paper4.png").getObject());
_snow.setAddViewBitmapList(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paper5.png").getObject());
_snow.setAddViewBitmapList(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paper6.png").getObject());
_snow.startFall();
// The panel and the dialog are made visible only after all their children are in place.
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
_par.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
_par = new anywheresoftware.b4a.objects.PanelWrapper();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_par.Initialize(mostCurrent.activityBA,"");
_header.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmessage.AddView((android.view.View)(_par.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)*1.2987/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)*1.2987));
_par.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_par.getObject()))),"smalldialogback.png");
_par.AddView((android.view.View)(_header.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA))/(double)3.2522));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_header.getObject()))),"Header2.png");
_headertext = new anywheresoftware.b4a.objects.LabelWrapper();
_headertext.Initialize(mostCurrent.activityBA,"");
_header.AddView((android.view.View)(_headertext.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA))/(double)3.2522));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_headertext,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (16),(float) (18),(int) (0xff6c391a));
_headertext.setText(BA.ObjectToCharSequence("\u0628\u0644\u06cc\u0637 \u0646\u062f\u0627\u0631\u06cc"));
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_msg.Initialize(mostCurrent.activityBA,"");
_par.AddView((android.view.View)(_msg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_header.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_msg,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (14),(float) (15),(int) (0xff634a2c));
_msg.setText(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u062a\u0639\u062f\u0627\u062f \u0628\u0644\u06cc\u0637 \u0647\u0627\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0631\u062f\u0648\u0646\u0647 \u0648\u06cc\u0698\u0647 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a \u060c \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u067e\u0631\u062f\u0627\u062e\u062a 1000 \u062a\u0648\u0645\u0627\u0646 \u06cc\u06a9 \u0628\u0644\u06cc\u0637 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u0634\u0627\u0646\u0633 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u0628\u0631\u0646\u062f\u0647 \u0634\u062f\u0646 2000 \u0633\u06a9\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f"));
_exit = new anywheresoftware.b4a.objects.LabelWrapper();
_exit.Initialize(mostCurrent.activityBA,"Back");
_par.AddView((android.view.View)(_exit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_par.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_buy = new anywheresoftware.b4a.objects.LabelWrapper();
// The event "Buy" routes this label's clicks to _buy_click, which opens the store.
_buy.Initialize(mostCurrent.activityBA,"Buy");
_par.AddView((android.view.View)(_buy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.5),mostCurrent.activityBA),(int) (_par.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_exit.getObject()))),"Button1.png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buy.getObject()))),"Button.png");
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_exit,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (15),(float) (17),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_buy,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (15),(float) (17),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_exit.getObject()))),(float) (4),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buy.getObject()))),(float) (4),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_exit.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a"));
_buy.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0628\u0644\u06cc\u0637"));
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
_par.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
return "";
}
/**
 * Rebuilds the store on every call. It clears the holder, adds a 90%x by 90%y body and a "GClose"
 * close label, and adds a two-column recycler with the event "MyGardooneStore" whose callbacks are
 * the _mygardoonestore_ methods. The adapter is wrapped by a header plugin so the gold-pack footer
 * follows the pack items.
 */
public static String  _gardoonestoredialog() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _body = null;
anywheresoftware.b4a.objects.LabelWrapper _close = null;
com.sylavio.rv.Amir_RecyclerView _my = null;
com.sylavio.rv.Amir_RVAdapter _rvadp = null;
com.sylavio.rvplugins.Amir_RVHeader _rvheader = null;
com.sylavio.rvplugin.overscroll.Amir_OverScroll _overscrollval = null;
mostCurrent._gardoonestoreholder.RemoveAllViews();
// Moves the holder above its sibling views, so the store covers the wheel and the message panel
// while it is shown.
mostCurrent._gardoonestoreholder.BringToFront();
_body = new anywheresoftware.b4a.objects.PanelWrapper();
_body.Initialize(mostCurrent.activityBA,"");
mostCurrent._gardoonestoreholder.AddView((android.view.View)(_body.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_body.getObject()))),"GardooneStoreBack.png");
mostCurrent._gardoonestoreholder.setTag(_body.getObject());
_close = new anywheresoftware.b4a.objects.LabelWrapper();
_close.Initialize(mostCurrent.activityBA,"GClose");
mostCurrent._gardoonestoreholder.AddView((android.view.View)(_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_close.getObject()))),"close.png");
_my = new com.sylavio.rv.Amir_RecyclerView();
_rvadp = new com.sylavio.rv.Amir_RVAdapter();
_rvheader = new com.sylavio.rvplugins.Amir_RVHeader();
_overscrollval = new com.sylavio.rvplugin.overscroll.Amir_OverScroll();
// The recycler is built as a grid of 2 columns. Inside its 80%x width each cell is 40%x, which
// _mygardoonestore_oncreateviewholder fills with 2.5%x + 35%x + 2.5%x.
_my.Initializer(mostCurrent.activityBA,"MyGardooneStore").GridView((int) (2)).Build();
_body.AddView((android.view.View)(_my.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
_overscrollval.SetUpRVOverScroll(_my.getObject(),(int) (0));
// The adapter takes its item count, view creation and binding from the MyGardooneStore event subs,
// with LOOP_NEVER.
_rvadp.Initialize(gardoonevip.processBA,"MyGardooneStore",_rvadp.LOOP_NEVER);
_rvheader.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_rvadp.getObject()));
// The footer must be built before it is sized and added as the footer.
_creatfooter(mostCurrent._footer);
_rvheader.SetAllFootersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
_rvheader.AddFooter((android.view.View)(mostCurrent._footer.getObject()));
// The recycler receives the header wrapper, not the bare adapter. Otherwise the footer would not
// appear.
_my.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_rvheader.getObject()));
mostCurrent._gardoonestoreholder.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _gardoonestoreholder_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Click handler of the close label. It starts the click animation and hides the store at once
 * without waiting for the animation.
 */
public static String  _gclose_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
mostCurrent._gardoonestoreholder.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Uses the panel's left and top, so _x and _y must be in the panel's parent coordinates.
 * _panall_touch supplies them that way. The result lies between -180 and 180 degrees.
 */
public static float  _getangle(anywheresoftware.b4a.objects.PanelWrapper _v,float _x,float _y) throws Exception{
double _dx = 0;
double _dy = 0;
// Example: left 50 and width 900 put the center x at 500. A touch at x 950 level with the center
// gives dx 450 and dy 0, so ATan2(450, 0) is 90, the right side. A touch straight left of center
// gives -90.
_dx = _x-(_v.getLeft()+_v.getWidth()/(double)2);
_dy = _y-(_v.getTop()+_v.getHeight()/(double)2);
// angle in degrees of the touch point (in the parent's coordinates) around the panel center, 0 pointing up
return (float) (anywheresoftware.b4a.keywords.Common.ATan2((float) (_dx),-(float) (_dy))/(double)anywheresoftware.b4a.keywords.Common.cPI*180);
}
/**
 * Runs on each activity create, before _activity_create. It creates fresh, uninitialized wrappers
 * for the panels, labels and billing, and resets the spin state and the market flag to False.
 */
public static String  _globals() throws Exception{
mostCurrent._panmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gardoonestoreholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panrotat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panall = new anywheresoftware.b4a.objects.PanelWrapper();
_rot = 0;
mostCurrent._pointluky = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ui = new anywheresoftware.b4a.objects.B4XViewWrapper();
_islucky = anywheresoftware.b4a.keywords.Common.False;
_ison = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._myluck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._purchese = new com.telvirix.inappbilling.Wrapper();
_marketsupported = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Click results from the billing wrapper arrive here. The work runs as a resumable sub so it can
 * sleep before hiding the message panel.
 */
public static void  _inapp_purchasefinished(boolean _success,com.telvirix.inappbilling.Purchase _product) throws Exception{
ResumableSub_inapp_PurchaseFinished rsub = new ResumableSub_inapp_PurchaseFinished(null,_success,_product);
rsub.resume(processBA, null);
}
/**
 * On success the product is consumed and its payload mapped to a grant: GardoonePack1 to 6 add 1,
 * 3, 6, 12, 24 or 48 tickets. goldpack adds 20000 coins, 24 tickets and the remove-ads flag. A
 * success toast follows, and after 2.5 s the message panel is hidden. On failure only a failure
 * toast is shown.
 */
public static class ResumableSub_inapp_PurchaseFinished extends BA.ResumableSub {
public ResumableSub_inapp_PurchaseFinished(com.torletor.aghabozorg.gardoonevip parent,boolean _success,com.telvirix.inappbilling.Purchase _product) {
this.parent = parent;
this._success = _success;
this._product = _product;
}
com.torletor.aghabozorg.gardoonevip parent;
boolean _success;
com.telvirix.inappbilling.Purchase _product;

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
this.state = 33;
if (_success) { 
this.state = 3;
}else {
this.state = 26;
}if (true) break;

case 3:
this.state = 4;
// The product is consumed before any grant is applied.
mostCurrent._purchese.ConsumeProduct(_product);
if (true) break;

case 4:
this.state = 19;
// The payloads match the third argument passed to RequestPayment. switchObjectToInt returns the
// index of the matching string. An unmatched payload gives no case, so the state stays 19, nothing
// is granted and the success toast still shows.
switch (BA.switchObjectToInt(_product.getDeveloperPayload(),"GardoonePack1","GardoonePack2","GardoonePack3","GardoonePack4","GardoonePack5","GardoonePack6","goldpack")) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 8;
break;
}
case 2: {
this.state = 10;
break;
}
case 3: {
this.state = 12;
break;
}
case 4: {
this.state = 14;
break;
}
case 5: {
this.state = 16;
break;
}
case 6: {
this.state = 18;
break;
}
}
if (true) break;

case 6:
this.state = 19;
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)+1));
if (true) break;

case 8:
this.state = 19;
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)+3));
if (true) break;

case 10:
this.state = 19;
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)+6));
if (true) break;

case 12:
this.state = 19;
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)+12));
if (true) break;

case 14:
this.state = 19;
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)+24));
if (true) break;

case 16:
this.state = 19;
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)+48));
if (true) break;

case 18:
this.state = 19;
mostCurrent._gamedata._setcoin(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getcoin(mostCurrent.activityBA)+20000));
mostCurrent._gamedata._setmyvipluck(mostCurrent.activityBA,(int) (mostCurrent._gamedata._getmyvipluck(mostCurrent.activityBA)+24));
mostCurrent._gamedata._setremoveads(mostCurrent.activityBA);
if (true) break;

case 19:
this.state = 24;
// The toast goes on the store panel when it is open, at 90%y, and on the activity otherwise.
if (mostCurrent._gardoonestoreholder.getVisible()) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
mostCurrent._gameutils._toastonpanel(mostCurrent.activityBA,"\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._gardoonestoreholder,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
 if (true) break;

case 23:
this.state = 24;
mostCurrent._gameutils._toastmessage(mostCurrent.activityBA,"\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._activity);
 if (true) break;

case 24:
this.state = 33;
// Sleep stores this sub and returns. A later resume enters state 34, which hides the message
// panel.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2500));
this.state = 34;
return;
case 34:
this.state = 33;
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 32;
if (mostCurrent._gardoonestoreholder.getVisible()) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
mostCurrent._gameutils._toastonpanel(mostCurrent.activityBA,"\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f",mostCurrent._gardoonestoreholder,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
 if (true) break;

case 31:
this.state = 32;
mostCurrent._gameutils._toastmessage(mostCurrent.activityBA,"\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f",mostCurrent._activity);
 if (true) break;

case 32:
this.state = 33;
 if (true) break;

case 33:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Stores whether billing setup succeeded. Both purchase paths check this flag, and it stays False
 * until this event arrives.
 */
public static String  _inapp_setupfinished(boolean _success,String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711534337",BA.ObjectToString(_success),0);
_marketsupported = _success;
return "";
}
/**
 * The count 6 must stay in step with the six prices in onbindviewholder, the pack1 to pack6 images
 * and the GardoonePack1 to 6 grants.
 */
public static int  _mygardoonestore_getitemcount() throws Exception{
return (int) (6);
}
/**
 * Reuses the views made in oncreateviewholder: the holder is the cell's child 0, the pack image is
 * holder child 0 and the price button is holder child 1. Position p shows image pack(p+1) and
 * price _prices[p], so position 0 gives pack1.png and 1000.
 */
public static String  _mygardoonestore_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _holder = null;
anywheresoftware.b4a.objects.LabelWrapper _lpack = null;
anywheresoftware.b4a.objects.LabelWrapper _lbuy = null;
String[] _prices = null;
_prices = new String[]{"1000","2500","4500","8000","14000","25000"};
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parent.GetView((int) (0)).getObject()));
_lpack = new anywheresoftware.b4a.objects.LabelWrapper();
_lpack = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (0)).getObject()));
_lbuy = new anywheresoftware.b4a.objects.LabelWrapper();
_lbuy = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lpack.getObject()))),"pack"+BA.NumberToString(((_position+1)))+".png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbuy.getObject()))),"coinbuybtn.png");
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lbuy,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (15),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbuy.getObject()))),(float) (5),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
// The price string is parsed to a number and formatted with no fraction digits before the digit
// conversion and the currency suffix are applied.
_lbuy.setText(BA.ObjectToCharSequence(mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(_prices[_position])),(int) (0),(int) (0)))+" \u062a\u0648\u0645\u0627\u0646"));
return "";
}
/**
 * Builds one cell 34%y tall. A 35%x holder at 2.5%x and 1%y contains the pack image (24%y) and,
 * from 25%y, the 6%y price button. The order of these AddView calls sets the child indexes that
 * onbindviewholder reads.
 */
public static String  _mygardoonestore_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _holder = null;
anywheresoftware.b4a.objects.LabelWrapper _lpack = null;
anywheresoftware.b4a.objects.LabelWrapper _lbuy = null;
_parent.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34),mostCurrent.activityBA));
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder.Initialize(mostCurrent.activityBA,"");
_lpack = new anywheresoftware.b4a.objects.LabelWrapper();
_lbuy = new anywheresoftware.b4a.objects.LabelWrapper();
_lpack.Initialize(mostCurrent.activityBA,"");
_lbuy.Initialize(mostCurrent.activityBA,"");
_parent.AddView((android.view.View)(_holder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31),mostCurrent.activityBA));
_holder.AddView((android.view.View)(_lpack.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
_holder.AddView((android.view.View)(_lbuy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
/**
 * Store item tap. The work runs as a resumable sub so the cell animation can play before the
 * payment request.
 */
public static void  _mygardoonestore_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
ResumableSub_MyGardooneStore_onItemClick rsub = new ResumableSub_MyGardooneStore_onItemClick(null,_parent,_position);
rsub.resume(processBA, null);
}
/**
 * State 0 scales the tapped cell to 1.1 over 200 ms and sleeps 150 ms. On resume the product id is
 * GardoonePack(position + 1), so position 2 asks for GardoonePack3, which grants 6 tickets.
 * Payment is requested only when _is_bazzar_installed and _marketsupported are both true.
 * Otherwise an unsupported toast is shown on the store panel.
 */
public static class ResumableSub_MyGardooneStore_onItemClick extends BA.ResumableSub {
public ResumableSub_MyGardooneStore_onItemClick(com.torletor.aghabozorg.gardoonevip parent,anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) {
this.parent = parent;
this._parent = _parent;
this._position = _position;
}
com.torletor.aghabozorg.gardoonevip parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
int _position;
anywheresoftware.b4a.objects.PanelWrapper _holder = null;
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
String _productid = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parent.GetView((int) (0)).getObject()));
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (1.1),(float) (1.1),(android.view.View)(_holder.getObject()));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_holder.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (150));
this.state = 7;
return;
case 7:
this.state = 1;
_productid = "GardoonePack"+BA.NumberToString(((_position+1)));
if (true) break;

case 1:
this.state = 6;
if (mostCurrent._gameutils._is_bazzar_installed(mostCurrent.activityBA) && _marketsupported) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._purchese.RequestPayment(_productid,"inapp",_productid);
 if (true) break;

case 5:
this.state = 6;
// The toast is placed at 100%y minus 20%x on the store holder.
mostCurrent._gameutils._toastonpanel(mostCurrent.activityBA,"\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0632\u0627\u0631 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f .",mostCurrent._gardoonestoreholder,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Tap on the footer's gold-pack image or its buy button, both with the event "PackHolder5".
 */
public static void  _packholder5_click() throws Exception{
ResumableSub_PackHolder5_Click rsub = new ResumableSub_PackHolder5_Click(null);
rsub.resume(processBA, null);
}
/**
 * Works like the store item tap with the fixed product and payload "goldpack". The sender is
 * whichever footer panel was tapped, and the unsupported toast is shown on the activity instead of
 * on the store panel.
 */
public static class ResumableSub_PackHolder5_Click extends BA.ResumableSub {
public ResumableSub_PackHolder5_Click(com.torletor.aghabozorg.gardoonevip parent) {
this.parent = parent;
}
com.torletor.aghabozorg.gardoonevip parent;
anywheresoftware.b4a.objects.PanelWrapper _lb = null;
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.PanelWrapper();
_lb = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (150));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (mostCurrent._gameutils._is_bazzar_installed(mostCurrent.activityBA) && _marketsupported) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._purchese.RequestPayment("goldpack","inapp","goldpack");
 if (true) break;

case 5:
this.state = 6;
mostCurrent._gameutils._toastmessage(mostCurrent.activityBA,"\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0632\u0627\u0631 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f .",mostCurrent._activity);
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static String  _panall_click() throws Exception{
return "";
}
/**
 * Drives the wheel by touch. A press inside the wheel turns it toward the finger, moves follow the
 * finger, and a release more than 80 degrees from upright starts a spin. Action codes 0, 2 and 1
 * are Android's down, move and up.
 */
public static String  _panall_touch(int _action,float _x,float _y) throws Exception{
// Every touch is ignored while a dialog is visible or a spin is running. This includes the up
// event of a drag.
if (mostCurrent._panmessage.getVisible()==anywheresoftware.b4a.keywords.Common.True || _islucky==anywheresoftware.b4a.keywords.Common.True) { 
return "";
 };
// ACTION_DOWN inside the wheel starts dragging it
if (_action==0) { 
// Strict comparisons, so a touch exactly on the wheel's edge does not start a drag. _x and _y are
// PanAll coordinates, the same space as the wheel's left and top.
if ((_x>mostCurrent._panrotat.getLeft()) && (_x<(mostCurrent._panrotat.getLeft()+mostCurrent._panrotat.getWidth())) && ((_y<(mostCurrent._panrotat.getTop()+mostCurrent._panrotat.getHeight())) && (_y>mostCurrent._panrotat.getTop()))) { 
_ison = anywheresoftware.b4a.keywords.Common.True;
// Two rotations start on the same view. _ui turns toward the touch angle in 100 ms, and
// _setanimfirstluky animates from 0 to the truncated angle in 200 ms.
mostCurrent._ui.SetRotationAnimated((int) (100),_getangle(mostCurrent._panrotat,_x,_y));
_setanimfirstluky((int) (_getangle(mostCurrent._panrotat,_x,_y)));
 };
 };
// ACTION_MOVE follows the finger
if (_action==2 && _ison==anywheresoftware.b4a.keywords.Common.True) { 
// The wheel is set directly to the finger's current angle around its center, with no animation.
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()))),_getangle(mostCurrent._panrotat,_x,_y));
 };
// ACTION_UP spins the wheel if it was dragged far enough, otherwise resets it
if (_action==1 && _ison==anywheresoftware.b4a.keywords.Common.True) { 
// Only the release angle counts. Releasing right of center at 90 degrees spins, while releasing at
// 45 degrees animates the wheel back toward 0 and keeps _ison true.
if (anywheresoftware.b4a.keywords.Common.Abs(_getangle(mostCurrent._panrotat,_x,_y))>80) { 
// _bt_click starts the 5 s spin first. _islucky then blocks touches until _anim_rotate_end clears
// it.
_bt_click();
_islucky = anywheresoftware.b4a.keywords.Common.True;
_ison = anywheresoftware.b4a.keywords.Common.False;
 }else {
_setanimfirstluky((int) (0));
 };
 };
return "";
}
public static String  _panmessage_clcik() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Always animates from 0, not from the current angle, to _ang over 200 ms with deceleration.
 * Called with 0, it leaves the wheel upright.
 */
public static String  _setanimfirstluky(int _ang) throws Exception{
com.nineoldandroids_b4a.animation.ObjectAnimator _anim1 = null;
_anim1 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_anim1.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panrotat.getObject()),"rotation",(float) (0),(float) (_ang),"anim_FirstLuky");
_anim1.setDuration((long) (200));
_anim1.setRepeatCount((int) (0));
_anim1.setRepeatMode((int) (1));
_anim1.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_DECELERATE());
_anim1.Start();
return "";
}
/**
 * Calls View.setRotation by reflection with the angle as given. A large value such as 7700 is
 * passed unchanged, and it draws the same as 7700 mod 360 = 140 degrees.
 */
public static String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _degrees) throws Exception{
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject())).RunMethod("setRotation",new Object[]{(Object)(_degrees)});
return "";
}
}
