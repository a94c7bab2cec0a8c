/*
 * Runs a splash screen that draws a background, a loading label and a version badge, then posts a
 * configure request and finally moves on to the menu activity. The first run for each version code
 * first rebuilds level metadata from the bundled SQLite database. `_configure_onnext` decides what
 * follows: a force-update dialog, upload of a pending log file, an ad from the chosen network, or
 * the menu. The ad callbacks, `_activity_pause` and the `_tapsellad2` timer all end by starting
 * the menu and finishing this activity. The instance lifecycle code sets up `processBA` in
 * `onCreate` and `activityBA` after the first layout, and the static fields shared by every
 * handler depend on that order.
 */
package com.torletor.aghabozorg;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Builder;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.adivery.b4a.Adivery;
import com.seldanix.sdk.SeldaNixV1;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.torrovik.tapsell.ARTapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * Bridges Android lifecycle callbacks to named event subs raised through `processBA`. The static
 * `mostCurrent` points at the live instance, and every static event handler below reaches views
 * and `activityBA` through it.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume`, and cleared in `onPause` unless `dontPause` is set;
	 * handlers that run while it is null and then touch `mostCurrent._activity` would throw.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards `initializeProcessGlobals`, so the `_process_globals` subs run once per process, not
     * once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with `includeTitle` this makes `onCreate` request a window without a title bar,
	 * with the fullscreen flag set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; a later `onCreate` finishes
     * that instance so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, `onPause` still raises `activity_pause` but keeps `mostCurrent` and the unpaused
     * state of `processBA`.
     */
    public static boolean dontPause;

public Common __c = null;
public PanelWrapper _panmsgbox = null;
public ARTapsell _tapsell = null;
public Adivery _adivery = null;
public AdViewWrapper.InterstitialAdWrapper _interstitial = null;
/**
 * Fallback timer. Every path that gives up on an ad enables it, and its tick opens the menu, so
 * enabling it means the menu opens about 10 ms later.
 */
public static Timer _tapsellad2 = null;
public static String _adiveryinterstitialadcode = "";
public static String _adiveryrewardcode = "";
public static String _adiveryappopencode = "";
public static String _adiverykey = "";
/**
 * Counts retries of the configure request; `_globals` resets it to 0 on each creation, and
 * `_configure_onerror` allows one retry.
 */
public static int _repeatreq = 0;
/**
 * Set when an ad has been shown; `_activity_pause` consumes it to send the user to the menu after
 * the ad pauses this screen.
 */
public static boolean _opened = false;
/**
 * Ad mode name from the configure response, such as "adivery" or "tapsell", passed to `_loadad`.
 */
public static String _splashfulladmode = "";
public main._forceupdate _forceupdate = null;
public Retrofit _retrofit = null;
public Builder _retrofitbuilder = null;
public AdViewWrapper.MobileAdsWrapper _mobileads = null;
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
public com.torletor.aghabozorg.level2 _level2 = null;
public com.torletor.aghabozorg.actdialog _actdialog = null;
public com.torletor.aghabozorg.gardoonefree _gardoonefree = null;
public com.torletor.aghabozorg.level3 _level3 = null;
public com.torletor.aghabozorg.loger _loger = null;
public com.torletor.aghabozorg.pushpolemessaging _pushpolemessaging = null;

/**
 * `processBA` is created only for the first instance in the process; later instances reuse it and
 * finish the previous paused instance. The activity stays marked paused until `afterFirstLayout`
 * runs, because views cannot be sized before the layout has a width.
 */
@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events raised before the layout is measured are treated as if the activity were paused
        // until `afterFirstLayout` clears this.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the stale reference to an older instance's `activityBA`; `afterFirstLayout` sets
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted only when `startFromActivity` returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and calls `afterFirstLayout` once, guarded by the static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels keeps percent-based placement in
			// `_activity_create` stable on later layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance `activityBA` and the activity wrapper. It then runs the process
	 * globals once and the instance globals each time, raises `activity_create` with `isFirst`,
	 * and afterwards raises `activity_resume`. An instance that is no longer `mostCurrent` returns
	 * early.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torletor.aghabozorg", "com.torletor.aghabozorg.main");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view ids at zero for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before `initializeGlobals` and `activity_create`, since
        // `_activity_create` initializes the timer created in `_process_globals`.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while `activity_create` ran, no resume event is
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // `invalidateOptionsMenu` is called through reflection and only on API 11 or later; a
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items that `onCreateOptionsMenu` later turns into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an `activity_actionbarhomeclick` sub exists. A
	 * hook that returns true takes over the whole menu, and with no items collected it returns
	 * false so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is lowercased with `BA.cul` and gets the suffix "_click" when
			// raised.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button maps to the `activity_actionbarhomeclick` event; other items go to the
    // platform default.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * These cache whether `activity_keypress` and `activity_keyup` subs exist, so `subExists` is
     * queried only on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * On API 18 and later, Back is consumed at once and `activity_keypress` is raised later
	 * through a posted runnable. Other keys are handled synchronously and fall through to the
	 * platform only when the event handler returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
		}}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs `activity_keypress` either posted (for Back) or directly. A null or true result
	 * consumes the key, and a false result for Back finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    /**
     * `_activity_keyup` in this class always returns true, so every key-up is consumed once that
     * sub is found.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	 * Replacing the stored intent means later `getIntent` calls see the newest launch intent.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    /**
     * Ignores pauses before the first layout or of a stale instance. `activity_pause` is raised
     * with whether the activity is finishing.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing `mostCurrent` here lets handlers detect that no instance is in the foreground.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next `onCreate` can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Dropping the reference stops a later `onCreate` from finishing an already destroyed
	 * instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised inline. During the first creation `activityBA`
     * is still null, so the resume comes from `afterFirstLayout` instead.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises `activity_resume` only if that same instance is still
     * `mostCurrent` when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Results go to `processBA` first; the hook receives only the request and result codes, not
      * the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Runs the `_globals` sub, which resets per-instance fields on every creation, unlike the
     * once-per-process globals.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one `activity_permissionresult` event per permission. `grantResults[i] == 0` is
     * `PERMISSION_GRANTED`, so the boolean is true for a granted permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);

        }

    }

/**
 * Returns true when any of the listed activity classes has a non-null `mostCurrent`, meaning one
 * of them is between resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (gardoonevip.mostCurrent != null);
vis = vis | (game2.mostCurrent != null);
vis = vis | (level1.mostCurrent != null);
vis = vis | (game1.mostCurrent != null);
vis = vis | (game3.mostCurrent != null);
vis = vis | (level2.mostCurrent != null);
vis = vis | (actdialog.mostCurrent != null);
vis = vis | (gardoonefree.mostCurrent != null);
vis = vis | (level3.mostCurrent != null);
vis = vis | (loger.mostCurrent != null);
return vis;}

/**
 * Starts the splash state machine; the `parent` is null because every field it needs is reached
 * through the static `mostCurrent`.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Splash sequence as a resumable state machine. Each `Sleep` stores the next state and returns,
 * and the framework calls `resume` again later so the switch continues at that state. Every path,
 * with or without a sleep, ends in state 24, which starts `SeldaNixV1` and schedules the
 * firebasemessaging service.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.torletor.aghabozorg.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.torletor.aghabozorg.main parent;
boolean _firsttime;
LabelWrapper _loading = null;
LabelWrapper _vname = null;
String _version = "";
SeldaNixV1 _seldanix = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Builds the splash: a full background image, the hidden message panel laid over the activity, a
// loading label and the version badge.
gameutils._setbackgroundimage(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()),"splash.png");
mostCurrent._panmsgbox.Initialize(mostCurrent.activityBA,"PanMsgBox");
gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._panmsgbox);
_loading = new LabelWrapper();
_loading.Initialize(mostCurrent.activityBA,"");
// The loading label spans the full width, with its top at 61% and its height at 8% of the screen
// height.
mostCurrent._activity.AddView(_loading.getObject(),0,Common.PerYToCurrent(61.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
gameutils._setlabel(mostCurrent.activityBA,_loading,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),18.0F,19.0F,-602666455);
gameutils._settextshadow(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _loading.getObject()),2.0F,1.0F,1.0F,-11428649);
_loading.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
_vname = new LabelWrapper();
_vname.Initialize(mostCurrent.activityBA,"");
// A square badge 15% of the screen width wide at 83% across, with its bottom at 99% of the height.
// On a 1080x1920 screen, 15%x is 162, so the top is 1901 - 162 = 1739.
mostCurrent._activity.AddView(_vname.getObject(),Common.PerXToCurrent(83.0F,mostCurrent.activityBA),Common.PerYToCurrent(99.0F,mostCurrent.activityBA)-Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
gameutils._setbackgroundimage(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _vname.getObject()),"levelsun.png");
gameutils._setlabel(mostCurrent.activityBA,_vname,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),16.0F,18.0F,Colors.White);
_version = B4AApplication.getVersionName();
// keep only the part after the first space
_version = _version.substring(_version.indexOf(" ",0)+1);
// With no space in the version name, `indexOf` gives -1 and `substring(0)` keeps the whole name;
// "v 3.1" becomes "3.1" before `gameutils._getpersiandigit` converts the digits.
_vname.setText(BA.ObjectToCharSequence(gameutils._getpersiandigit(mostCurrent.activityBA,_version)));
// The tick interval is 10 ms. The timer stays idle here and only runs once a failure or timeout
// path enables it.
_tapsellad2.Initialize(processBA,"TapsellAd2",10L);
// The builder must be built before `_retrofit.Initialize` receives it. The event prefix passed to
// `Post`, "Configure" or "log", selects the matching `_onnext` and `_onerror` handlers.
mostCurrent._retrofitbuilder.Initialize(processBA).baseUrl(gameutils._getbaseurl(mostCurrent.activityBA)).connectTimeout(7000).Build(processBA);
mostCurrent._retrofit.Initialize(processBA,mostCurrent._retrofitbuilder);
if (true) break;

// If `gamedata` already holds data for this version code, the configure request is sent directly.
// Otherwise the level tables are analyzed first.
case 1:
this.state = 24;
if (gamedata._getgamedata(mostCurrent.activityBA,B4AApplication.getVersionCode())) {
this.state = 3;
}else {
this.state = 12;
}if (true) break;

case 3:
this.state = 9;
Common.LogImpl("7131103",gameutils._getconfigureurl(mostCurrent.activityBA),0);
// With no network, the splash waits 4 seconds and then opens the menu without any configuration;
// state 25 does that after the sleep.
if (gameutils._chacknet(mostCurrent.activityBA)) {
mostCurrent._retrofit.Post("Configure",gameutils._getconfigureurl(mostCurrent.activityBA),(Map) Common.Null);
}else {
Common.Sleep(mostCurrent.activityBA,this,4000);
this.state = 25;
return;
}
if (true) break;

case 25:
this.state = 9;
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
if (true) break;

case 9:
this.state = 24;
if (true) break;

// Both analyses must succeed before the version code is saved, so a failed analysis is repeated on
// the next launch.
case 12:
this.state = 23;
// `_analizegametwo` runs only if `_analizegameone` returned true, because `&&` short-circuits.
if (_analizegameone() && _analizegametwo()) {
gamedata._setgamedata(mostCurrent.activityBA,B4AApplication.getVersionCode());
if (gameutils._chacknet(mostCurrent.activityBA)) {
mostCurrent._retrofit.Post("Configure",gameutils._getconfigureurl(mostCurrent.activityBA),(Map) Common.Null);
}else {
Common.Sleep(mostCurrent.activityBA,this,4000);
this.state = 26;
return;
}
}else {
// On a failed analysis, a toast is shown and the activity finishes after 2 seconds in state 27,
// without opening the menu.
gameutils._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u060c \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",mostCurrent._activity);
Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 27;
return;
}
if (true) break;

case 26:
this.state = 23;
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
if (true) break;

case 27:
this.state = 23;
mostCurrent._activity.Finish();
if (true) break;

case 23:
this.state = 24;
if (true) break;

// Reached on every path, including after `Finish` has been called. The service start is scheduled
// 250 ms from now through `DateTime.getNow`.
case 24:
this.state = -1;
_seldanix = new SeldaNixV1();
_seldanix.initialize(processBA);
Common.StartServiceAt(processBA,firebasemessaging.getObject(),DateTime.getNow()+250L,true);
if (true) break;
}
}
}
}
/**
 * Back finishes the activity only while the message panel is hidden, so Back does nothing while
 * the force-update dialog is up. The sub returns true for every key.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (KeyCodes.KEYCODE_BACK==_keycode && !mostCurrent._panmsgbox.getVisible()) {
mostCurrent._activity.Finish();
 };
return true;
}
/**
 * When an ad set `_opened`, a pause clears the flag and, after a 500 ms sleep tied to
 * `activityBA`, opens the menu and finishes. Pauses without `_opened` do nothing.
 */
public static void  _activity_pause(boolean _userclosed) throws Exception{
ResumableSub_Activity_Pause rsub = new ResumableSub_Activity_Pause(null,_userclosed);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Pause extends BA.ResumableSub {
public ResumableSub_Activity_Pause(com.torletor.aghabozorg.main parent,boolean _userclosed) {
this.parent = parent;
this._userclosed = _userclosed;
}
com.torletor.aghabozorg.main parent;
boolean _userclosed;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
if (_opened) {
_opened = false;
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 5;
return;
}
if (true) break;

case 5:
this.state = -1;
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
if (true) break;
}
}
}
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Rebuilds level boundary data for table gameone and returns false on any exception, after closing
 * the database if it was opened. Each call overwrites the internal copy of the database with the
 * asset copy, so any changes to that copy are lost.
 */
public static boolean  _analizegameone() throws Exception{
SQL _myo = null;
List _fl = null;
List _flc = null;
SQL.CursorWrapper _jkl = null;
SQL.CursorWrapper _fkl = null;
SQL.CursorWrapper _hgt = null;
String _aaa = "";
int _k = 0;
try {
_jkl = new SQL.CursorWrapper();
_fkl = new SQL.CursorWrapper();
_hgt = new SQL.CursorWrapper();
_myo = new SQL();
_fl = new List();
_fl.Initialize();
_flc = new List();
_flc.Initialize();
// replace the database with a fresh copy from the assets
if (File.Exists(File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA))) {
// The delete-then-copy and plain-copy branches leave the same file in internal storage.
File.Delete(File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA));
File.Copy(File.getDirAssets(),gamedata._getdbname(mostCurrent.activityBA),File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA));
 }else {
File.Copy(File.getDirAssets(),gamedata._getdbname(mostCurrent.activityBA),File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA));
 };
// The flag `false` passed to `Initialize` means the database is not created when missing, so a
// missing asset copy throws here.
if (!_myo.IsInitialized()) {
_myo.Initialize(File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA),false);
 };
// Two cursors over the same query let the loop read the previous row from `_fkl` and the current
// row from `_jkl`.
_jkl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _myo.ExecQuery("SELECT "+"Fasl"+","+"Level"+" FROM "+"gameone"));
_fkl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _myo.ExecQuery("SELECT "+"Fasl"+","+"Level"+" FROM "+"gameone"));
// record the last row of each Fasl where the next row starts a new Fasl
final int limit12 = _jkl.getRowCount();
// The loop runs one step past the last row index, so `_k == limit12` handles the final Fasl. An
// empty table gives a limit of 0, records nothing, and stores empty lists.
for (_k = 0 ; _k <= limit12; _k++) {
if (_k!=0) {
_fkl.setPosition(_k-1);
_jkl.setPosition(_k);
// A Fasl boundary is recorded when the Fasl value rises by exactly 1 between adjacent rows, or after
// the last row of the table. A jump of 2 or more, or a drop, records nothing.
if (_k==limit12 || (_jkl.GetInt("Fasl")-_fkl.GetInt("Fasl"))==1) {
// Counts the distinct Level values within the Fasl that just ended.
_hgt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _myo.ExecQuery("SELECT Fasl,Level FROM gameone WHERE Fasl="+BA.NumberToString(_fkl.GetInt("Fasl"))+" GROUP BY Level"));
_hgt.setPosition(0);
// For rows (1,1),(1,2),(1,3),(2,4),(2,5): at k=3 Fasl rises by 1 and "1#3#3#1" is stored (Fasl,
// last level, count, 3-3+1 as first level); at k=5 "2#5#2#4" is stored. `_fl` gets "1#3" and
// "2#5".
_aaa = BA.NumberToString(_fkl.GetInt("Fasl"))+"#"+BA.NumberToString(_fkl.GetInt("Level"))+"#"+BA.NumberToString(_hgt.getRowCount())+"#"+BA.NumberToString(_fkl.GetInt("Level")-_hgt.getRowCount()+1);
_fl.Add((Object)(BA.NumberToString(_fkl.GetInt("Fasl"))+"#"+BA.NumberToString(_fkl.GetInt("Level"))));
_flc.Add((Object)(_aaa));
_hgt.Close();
 };
 };
 }
_jkl.Close();
_fkl.Close();
_myo.Close();
// Both lists are handed to `gamedata` only after the loop and cursors complete, so a mid-loop
// failure stores nothing for this table.
gamedata._setendfasllevelgameone(mostCurrent.activityBA,_fl);
gamedata._setgameoneleveldata(mostCurrent.activityBA,_flc);
return true;
 }
       catch (Exception e70) {
			processBA.setLastException(e70);
if (_myo.IsInitialized()) {
_myo.Close();
 };
Common.LogImpl("7327728",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
return false;
 }
}
/**
 * Same boundary analysis for table gametwo. It also stores the total row count of gamethree, and
 * it too copies the database from the assets again first.
 */
public static boolean  _analizegametwo() throws Exception{
SQL _myo = null;
List _fl = null;
List _flc = null;
SQL.CursorWrapper _jkl = null;
SQL.CursorWrapper _fkl = null;
SQL.CursorWrapper _hgt = null;
SQL.CursorWrapper _gnxgnxtal = null;
String _aaa = "";
int _k = 0;
try {
_jkl = new SQL.CursorWrapper();
_fkl = new SQL.CursorWrapper();
_hgt = new SQL.CursorWrapper();
_myo = new SQL();
_fl = new List();
_fl.Initialize();
_flc = new List();
_flc.Initialize();
// replace the database with a fresh copy from the assets
if (File.Exists(File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA))) {
File.Delete(File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA));
File.Copy(File.getDirAssets(),gamedata._getdbname(mostCurrent.activityBA),File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA));
 }else {
File.Copy(File.getDirAssets(),gamedata._getdbname(mostCurrent.activityBA),File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA));
 };
if (!_myo.IsInitialized()) {
_myo.Initialize(File.getDirInternal(),gamedata._getdbname(mostCurrent.activityBA),false);
 };
_jkl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _myo.ExecQuery("SELECT "+"Fasl"+","+"Level"+" FROM "+"gametwo"));
_fkl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _myo.ExecQuery("SELECT "+"Fasl"+","+"Level"+" FROM "+"gametwo"));
// record the last row of each Fasl where the next row starts a new Fasl
final int limit13 = _jkl.getRowCount();
for (_k = 0 ; _k <= limit13; _k++) {
if (_k!=0) {
_fkl.setPosition(_k-1);
_jkl.setPosition(_k);
if (_k==limit13 || (_jkl.GetInt("Fasl")-_fkl.GetInt("Fasl"))==1) {
_hgt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _myo.ExecQuery("SELECT Fasl,Level FROM gametwo WHERE Fasl="+BA.NumberToString(_fkl.GetInt("Fasl"))+" GROUP BY Level"));
_hgt.setPosition(0);
_aaa = BA.NumberToString(_fkl.GetInt("Fasl"))+"#"+BA.NumberToString(_fkl.GetInt("Level"))+"#"+BA.NumberToString(_hgt.getRowCount())+"#"+BA.NumberToString(_fkl.GetInt("Level")-_hgt.getRowCount()+1);
_fl.Add((Object)(BA.NumberToString(_fkl.GetInt("Fasl"))+"#"+BA.NumberToString(_fkl.GetInt("Level"))));
_flc.Add((Object)(_aaa));
_hgt.Close();
 };
 };
 }
// The gamethree count comes from a `SELECT *` row count on the same open connection, before it is
// closed.
gamedata._setendfasllevelgametwo(mostCurrent.activityBA,_fl);
gamedata._setgametwoleveldata(mostCurrent.activityBA,_flc);
_gnxgnxtal = new SQL.CursorWrapper();
_gnxgnxtal = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _myo.ExecQuery("SELECT * FROM gamethree"));
gamedata._setgame3total(mostCurrent.activityBA,_gnxgnxtal.getRowCount());
_gnxgnxtal.Close();
_jkl.Close();
_fkl.Close();
_myo.Close();
return true;
 }
       catch (Exception e57) {
			processBA.setLastException(e57);
if (_myo.IsInitialized()) {
_myo.Close();
 };
Common.LogImpl("7393268",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
return false;
 }
}
/**
 * Cancel button of the force-update dialog. The click animation gets 200 ms before the panel hides
 * and the menu opens.
 */
public static void  _c1_click() throws Exception{
ResumableSub_c1_Click rsub = new ResumableSub_c1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_c1_Click extends BA.ResumableSub {
public ResumableSub_c1_Click(com.torletor.aghabozorg.main parent) {
this.parent = parent;
}
com.torletor.aghabozorg.main parent;
LabelWrapper _lb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
_lb = new LabelWrapper();
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
gameutils._clickaninmation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb.getObject()));
Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 1;
return;

// Runs after the sleep; the panel is hidden before moving on, so `_activity_keyup` would treat
// Back as a normal exit.
case 1:
this.state = -1;
mostCurrent._panmsgbox.setVisible(false);
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
if (true) break;
}
}
}
}
/**
 * Direct-link button. After the animation delay it opens `_forceupdate.DownloadLink` in a browser
 * intent and finishes the splash.
 */
public static void  _c2_click() throws Exception{
ResumableSub_c2_Click rsub = new ResumableSub_c2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_c2_Click extends BA.ResumableSub {
public ResumableSub_c2_Click(com.torletor.aghabozorg.main parent) {
this.parent = parent;
}
com.torletor.aghabozorg.main parent;
LabelWrapper _lb = null;
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
_lb = new LabelWrapper();
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
gameutils._clickaninmation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb.getObject()));
Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._panmsgbox.setVisible(false);
_p = new Phone.PhoneIntents();
Common.StartActivity(processBA,_p.OpenBrowser(mostCurrent._forceupdate.DownloadLink));
mostCurrent._activity.Finish();
if (true) break;
}
}
}
}
/**
 * Store button that opens the app's details page through a VIEW intent limited to a single store
 * package.
 */
public static void  _c3_click() throws Exception{
ResumableSub_c3_Click rsub = new ResumableSub_c3_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_c3_Click extends BA.ResumableSub {
public ResumableSub_c3_Click(com.torletor.aghabozorg.main parent) {
this.parent = parent;
}
com.torletor.aghabozorg.main parent;
LabelWrapper _lb = null;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
_lb = new LabelWrapper();
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
gameutils._clickaninmation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb.getObject()));
Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._panmsgbox.setVisible(false);
// If the store app is missing, starting the intent throws. A toast is shown instead, and the
// activity still finishes afterwards.
try {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","bazaar://details?id="+B4AApplication.getPackageName());
_i.SetPackage("com.farsitel.bazaar");
Common.StartActivity(processBA,_i.getObject());
 }
       catch (Exception e17) {
			processBA.setLastException(e17);
Common.LogImpl("7655375",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
gameutils._toastmessage(mostCurrent.activityBA,"\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f",mostCurrent._activity);
 };
mostCurrent._activity.Finish();
if (true) break;
}
}
}
}
/**
 * Same flow as the `c3` button, but with a market URI and the `com.android.vending` package.
 */
public static void  _c4_click() throws Exception{
ResumableSub_c4_Click rsub = new ResumableSub_c4_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_c4_Click extends BA.ResumableSub {
public ResumableSub_c4_Click(com.torletor.aghabozorg.main parent) {
this.parent = parent;
}
com.torletor.aghabozorg.main parent;
LabelWrapper _lb = null;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
_lb = new LabelWrapper();
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
gameutils._clickaninmation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb.getObject()));
Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._panmsgbox.setVisible(false);
try {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
_i.SetPackage("com.android.vending");
Common.StartActivity(processBA,_i.getObject());
 }
       catch (Exception e21) {
			processBA.setLastException(e21);
Common.LogImpl("7720912",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
gameutils._toastmessage(mostCurrent.activityBA,"\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f",mostCurrent._activity);
 };
mostCurrent._activity.Finish();
if (true) break;
}
}
}
}
/**
 * The first error posts the same request again. The second error enables the timer, which opens
 * the menu, so at most two configure attempts are made per creation.
 */
public static String  _configure_onerror(String _error,int _statuscode) throws Exception{
Common.LogImpl("7786433",_error,0);
// retry the configure request once before giving up
if (_repeatreq<1) {
_repeatreq = _repeatreq+1;
mostCurrent._retrofit.Post("Configure",gameutils._getconfigureurl(mostCurrent.activityBA),(Map) Common.Null);
 }else {
_tapsellad2.setEnabled(true);
 };
return "";
}
/**
 * Reads ad keys and update settings from the JSON object, then picks one outcome. A newer server
 * VersionCode shows the update dialog. A pending LogText file is uploaded, and the ad load waits
 * for that upload. Otherwise the ad-removal and per-version ad-off flags decide between loading an
 * ad and opening the menu. Any exception opens the menu.
 */
public static String  _configure_onnext(Amir_ResponseBody _t1) throws Exception{
JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _versioncode = 0;
String _msg = "";
Common.LogImpl("7851969","Configure_onNext",0);
try {
// The settings in the response are stored before it is parsed here; invalid JSON throws before
// anything is stored.
gamedata._saveresponse(mostCurrent.activityBA,_t1.getString());
_jp = new JSONParser();
_jp.Initialize(_t1.getString());
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = _jp.NextObject();
// `ObjectToString` turns absent keys into a string rather than failing, so only `VersionCode`
// parsing and the JSON itself can throw here.
_splashfulladmode = BA.ObjectToString(_mp.Get((Object)("SplashFullAdMode")));
_adiverykey = BA.ObjectToString(_mp.Get((Object)("adiverykey")));
_adiveryinterstitialadcode = BA.ObjectToString(_mp.Get((Object)("adiveryinterstitial")));
_adiveryrewardcode = BA.ObjectToString(_mp.Get((Object)("adiveryrewarded")));
_adiveryappopencode = BA.ObjectToString(_mp.Get((Object)("adiveryappopen")));
Common.LogImpl("7851983",_adiveryappopencode,0);
_versioncode = (int)(BA.ObjectToNumber(_mp.Get((Object)("VersionCode"))));
mostCurrent._forceupdate.DownloadLink = BA.ObjectToString(_mp.Get((Object)("DownloadLink")));
mostCurrent._forceupdate.UpdateText = BA.ObjectToString(_mp.Get((Object)("UpdateText")));
mostCurrent._forceupdate.UpdateChnge = BA.ObjectToString(_mp.Get((Object)("UpdateChnge")));
mostCurrent._forceupdate.DirectLink = BA.ObjectToString(_mp.Get((Object)("DirectLink")));
mostCurrent._forceupdate.Bazaar = BA.ObjectToString(_mp.Get((Object)("Bazaar")));
mostCurrent._forceupdate.GooglePlay = BA.ObjectToString(_mp.Get((Object)("GooglePlay")));
mostCurrent._forceupdate.Cancel = BA.ObjectToString(_mp.Get((Object)("Cancel")));
// Only a strictly greater server version code shows the dialog; an equal code continues normally.
if (_versioncode>B4AApplication.getVersionCode()) {
_forceupdatedialog();
 }else {
// The file is deleted before the upload, so a failed upload does not resend it on the next launch.
if (File.Exists(File.getDirInternal(),"LogText")) {
_msg = File.ReadString(File.getDirInternal(),"LogText");
File.Delete(File.getDirInternal(),"LogText");
Common.LogImpl("7852003","LogRequest : "+gameutils._getlogurl(mostCurrent.activityBA),0);
// `log_onNext` and `log_onError` both call `_loadad`, so the ad flow resumes whether or not the
// upload succeeds.
mostCurrent._retrofit.Post("log",gameutils._getlogurl(mostCurrent.activityBA),(Map) Common.createMap(new Object[] {"msg",_msg}).getObject());
 }else {
if (gamedata._getremoveads(mostCurrent.activityBA)) {
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
 }else {
// Ads are skipped when the stored ad-off version name equals the installed version name exactly.
if (!gamedata._getadoffinversion(mostCurrent.activityBA).equals(B4AApplication.getVersionName())) {
_loadad(_splashfulladmode);
 }else {
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
 };
 };
 };
 };
 }
       catch (Exception e31) {
			// Any failure here falls back to opening the menu.
			processBA.setLastException(e31);
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds the update dialog inside the message panel and then animates it in after a short delay.
 */
public static void  _forceupdatedialog() throws Exception{
ResumableSub_ForceUpdateDialog rsub = new ResumableSub_ForceUpdateDialog(null);
rsub.resume(processBA, null);
}
/**
 * Lays out a header, the update text and up to four buttons in a fixed order: direct link, Bazaar,
 * Google Play, cancel. Each button is added only when its `_forceupdate` field is exactly "on".
 * `_top` moves down by 9% of the height per added button.
 */
public static class ResumableSub_ForceUpdateDialog extends BA.ResumableSub {
public ResumableSub_ForceUpdateDialog(com.torletor.aghabozorg.main parent) {
this.parent = parent;
}
com.torletor.aghabozorg.main parent;
PanelWrapper _dialogholder = null;
PanelWrapper _ptitr = null;
LabelWrapper _header = null;
LabelWrapper _text = null;
int _top = 0;
LabelWrapper _c2 = null;
LabelWrapper _c3 = null;
LabelWrapper _c4 = null;
LabelWrapper _c1 = null;
AnimationPlusWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Removing old children makes a second call replace the dialog instead of stacking a new one on
// it.
mostCurrent._panmsgbox.RemoveAllViews();
_dialogholder = new PanelWrapper();
_ptitr = new PanelWrapper();
_dialogholder.Initialize(mostCurrent.activityBA,"");
_ptitr.Initialize(mostCurrent.activityBA,"");
mostCurrent._panmsgbox.AddView(_dialogholder.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(80.0F,mostCurrent.activityBA));
_dialogholder.setVisible(false);
gameutils._setbackgroundimage(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dialogholder.getObject()),"gamedialogholder.png");
_dialogholder.AddView(_ptitr.getObject(),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerYToCurrent(11.0F,mostCurrent.activityBA));
gameutils._setbackgroundimage(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ptitr.getObject()),"Header2.png");
_header = new LabelWrapper();
_header.Initialize(mostCurrent.activityBA,"");
_ptitr.AddView(_header.getObject(),0,0,Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerYToCurrent(11.0F,mostCurrent.activityBA));
gameutils._setlabel(mostCurrent.activityBA,_header,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),18.0F,20.0F,-9684710);
_header.setText(BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc"));
// "##" in the update text marks a line break
if (mostCurrent._forceupdate.UpdateText.contains("##")) {
// `Chr(10)` is a newline, so each "##" becomes a line break.
mostCurrent._forceupdate.UpdateText = mostCurrent._forceupdate.UpdateText.replace("##",BA.ObjectToString(Character.valueOf(Common.Chr(10))));
 };
_text = new LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"");
_dialogholder.AddView(_text.getObject(),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),gameutils._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ptitr.getObject()))+Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(74.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
gameutils._setlabel(mostCurrent.activityBA,_text,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),16.0F,18.0F,-10270164);
_text.setText(BA.ObjectToCharSequence(mostCurrent._forceupdate.UpdateText));
// The label height is set to fit its text plus 2% of the width, and the first button starts 5% of
// the height below it.
_text.setHeight(gameutils._getlabelheight(mostCurrent.activityBA,_text)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_top = gameutils._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _text.getObject()))+Common.PerYToCurrent(5.0F,mostCurrent.activityBA);
if (mostCurrent._forceupdate.DirectLink.equals("on")) {
_c2 = new LabelWrapper();
_c2.Initialize(mostCurrent.activityBA,"c2");
// Button height is the width divided by 4.8895 to match the image ratio. At 70% of a 1080 px width
// that is 756 / 4.8895, truncated to 154 px.
_dialogholder.AddView(_c2.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_top,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895));
// The 9% height step is the button gap. It must exceed the button height, or the buttons overlap.
_top += Common.PerYToCurrent(9.0F,mostCurrent.activityBA);
_c2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"wellcomeinput.png",Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895)).getObject());
gameutils._setlabel(mostCurrent.activityBA,_c2,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),15.0F,17.0F,Colors.White);
gameutils._settextshadow(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _c2.getObject()),4.0F,1.0F,1.0F,Colors.Black);
_c2.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0627 \u0644\u06cc\u0646\u06a9 \u0645\u0633\u062a\u0642\u06cc\u0645"));
 };
if (mostCurrent._forceupdate.Bazaar.equals("on")) {
_c3 = new LabelWrapper();
_c3.Initialize(mostCurrent.activityBA,"c3");
_dialogholder.AddView(_c3.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_top,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895));
_top += Common.PerYToCurrent(9.0F,mostCurrent.activityBA);
_c3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"wellcomeinput.png",Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895)).getObject());
gameutils._setlabel(mostCurrent.activityBA,_c3,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),15.0F,17.0F,Colors.White);
gameutils._settextshadow(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _c3.getObject()),4.0F,1.0F,1.0F,Colors.Black);
_c3.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631"));
 };
if (mostCurrent._forceupdate.GooglePlay.equals("on")) {
_c4 = new LabelWrapper();
_c4.Initialize(mostCurrent.activityBA,"c4");
_dialogholder.AddView(_c4.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_top,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895));
_top += Common.PerYToCurrent(9.0F,mostCurrent.activityBA);
_c4.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"wellcomeinput.png",Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895)).getObject());
gameutils._setlabel(mostCurrent.activityBA,_c4,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),15.0F,17.0F,Colors.White);
gameutils._settextshadow(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _c4.getObject()),4.0F,1.0F,1.0F,Colors.Black);
_c4.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc"));
 };
// With every option off, the dialog has no buttons, and Back stays blocked while the panel is
// shown.
if (mostCurrent._forceupdate.Cancel.equals("on")) {
_c1 = new LabelWrapper();
_c1.Initialize(mostCurrent.activityBA,"c1");
_dialogholder.AddView(_c1.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_top,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895));
_top += Common.PerYToCurrent(9.0F,mostCurrent.activityBA);
_c1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"wellcomeinput.png",Common.PerXToCurrent(70.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(70.0F,mostCurrent.activityBA)/4.8895)).getObject());
gameutils._setlabel(mostCurrent.activityBA,_c1,Gravity.CENTER,gameutils._iranfont(mostCurrent.activityBA),15.0F,17.0F,Colors.White);
gameutils._settextshadow(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _c1.getObject()),4.0F,1.0F,1.0F,Colors.Black);
_c1.setText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0646\u0647"));
 };
// The panel shows first while the holder stays hidden; after 100 ms state 18 scales the holder up
// from 0.8 to 1.0 over 500 ms and then reveals it.
mostCurrent._panmsgbox.setVisible(true);
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 18;
return;

case 18:
this.state = -1;
_anim = new AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.8F,0.8F,1.0F,1.0F,_dialogholder.getObject());
_anim.setDuration(500L);
_anim.SetInterpolator(3);
_anim.Start(_dialogholder.getObject());
_dialogholder.setVisible(true);
if (true) break;
}
}
}
}
/**
 * Resets per-instance state on every activity creation. `_forceupdate` is constructed without
 * calling `Initialize`, so its strings stay null until `_configure_onnext` assigns them.
 */
public static String  _globals() throws Exception{
_repeatreq = 0;
mostCurrent._panmsgbox = new PanelWrapper();
mostCurrent._tapsell = new ARTapsell();
mostCurrent._adivery = new Adivery();
mostCurrent._interstitial = new AdViewWrapper.InterstitialAdWrapper();
_opened = false;
_splashfulladmode = "";
mostCurrent._forceupdate = new main._forceupdate();
mostCurrent._retrofit = new Retrofit();
mostCurrent._retrofitbuilder = new Builder();
mostCurrent._mobileads = new AdViewWrapper.MobileAdsWrapper();
return "";
}
public static String  _interstitial_adclosed() throws Exception{
return "";
}
public static String  _interstitial_adleftapplication() throws Exception{
return "";
}
public static String  _interstitial_adopened() throws Exception{
return "";
}
/**
 * An AdMob load failure falls back to the menu through the timer.
 */
public static String  _interstitial_failedtoreceivead(String _errorreason) throws Exception{
_tapsellad2.setEnabled(true);
return "";
}
/**
 * AdMob path of `_loadad`: when the interstitial finishes loading, it is shown.
 */
public static String  _interstitial_receivead() throws Exception{
_showad("admob");
return "";
}
/**
 * Starts the ad flow for the given mode. The mode is matched case-insensitively against adivery,
 * adiveryadmob, tapsell, admob, personal and off.
 */
public static void  _loadad(String _value) throws Exception{
ResumableSub_LoadAd rsub = new ResumableSub_LoadAd(null,_value);
rsub.resume(processBA, null);
}
/**
 * Each mode branch ends in state 26. A value that matches none of the six names hits no case, so
 * the sub ends without showing an ad or enabling the timer.
 */
public static class ResumableSub_LoadAd extends BA.ResumableSub {
public ResumableSub_LoadAd(com.torletor.aghabozorg.main parent,String _value) {
this.parent = parent;
this._value = _value;
}
com.torletor.aghabozorg.main parent;
String _value;
String _placement = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("71048577",_value,0);
if (true) break;

case 1:
this.state = 26;
// `switchObjectToInt` returns the index of the matching name, so 0 is "adivery" and 5 is "off".
switch (BA.switchObjectToInt(_value.toLowerCase(),"adivery","adiveryadmob","tapsell","admob","personal","off")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 19;
if (true) break;
}
case 3: {
this.state = 21;
if (true) break;
}
case 4: {
// The "personal" mode shows nothing; the fallback timer opens the menu.
this.state = 23;
if (true) break;
}
case 5: {
this.state = 25;
if (true) break;
}
}
if (true) break;

// App-open ad branch. The key is trimmed here before Adivery is initialized with it.
case 3:
this.state = 4;
Adivery.Initialize(mostCurrent.activityBA,_adiverykey.trim());
Adivery.PrepareAppOpenAd(mostCurrent.activityBA,_adiveryappopencode);
Adivery.SetLoggingEnabled(mostCurrent.activityBA,true);
 if (true) break;

// A loaded ad is shown at once. Otherwise the ad is prepared again and the sub waits for the
// `on_app_open_ad_loaded` event before showing it.
case 4:
this.state = 9;
if (Adivery.IsLoaded(mostCurrent.activityBA,_adiveryappopencode)) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
Adivery.ShowAppOpen(mostCurrent.activityBA,_adiveryappopencode);
 if (true) break;

case 8:
this.state = 9;
Adivery.PrepareAppOpenAd(mostCurrent.activityBA,_adiveryappopencode);
// `WaitFor` suspends the sub until that event is raised. The event's first argument, the
// placement, arrives in `result[0]` in state 27.
Common.WaitFor("on_app_open_ad_loaded", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 9;
_placement = (String) result[0];
Adivery.ShowAppOpen(mostCurrent.activityBA,_adiveryappopencode);
 if (true) break;

case 9:
this.state = 26;
 if (true) break;

// Interstitial branch. Here the key is passed to Adivery untrimmed.
case 11:
this.state = 12;
Adivery.Initialize(mostCurrent.activityBA,_adiverykey);
Adivery.PrepareInterstitialAd(mostCurrent.activityBA,_adiveryinterstitialadcode);
// The interstitial gets a fixed 12 second window. If it has not loaded by then it is never shown,
// and the fallback timer opens the menu instead.
Common.Sleep(mostCurrent.activityBA,this,12000);
this.state = 28;
return;
case 28:
this.state = 12;
 if (true) break;

case 12:
this.state = 17;
if (Adivery.IsLoaded(mostCurrent.activityBA,_adiveryinterstitialadcode)) {
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
Adivery.Show(mostCurrent.activityBA,_adiveryinterstitialadcode);
// as in _showad: the pause that the shown ad causes leads to the menu once the splash is back
_opened = true;
 if (true) break;

case 16:
this.state = 17;
_tapsellad2.setEnabled(true);
 if (true) break;

case 17:
this.state = 26;
 if (true) break;

// Tapsell branch: the interstitial request reports back through the `TapsellInterstitial` events,
// which either show the ad or enable the timer.
case 19:
this.state = 26;
mostCurrent._tapsell.Initialize(mostCurrent.activityBA,gameutils._gettapsellkey(mostCurrent.activityBA));
mostCurrent._tapsell.RequestInterstitial(mostCurrent.activityBA,"YOUR_TAPSELL_ZONE_ID","TapsellInterstitial");
 if (true) break;

// AdMob branch. The mobile ads wrapper is initialized before the interstitial is loaded, and the
// `Interstitial` events handle the result.
case 21:
this.state = 26;
mostCurrent._mobileads.Initialize();
mostCurrent._interstitial.Initialize(mostCurrent.activityBA,"Interstitial",gamedata._getadmobinterstitialid(mostCurrent.activityBA));
mostCurrent._interstitial.LoadAd();
 if (true) break;

case 23:
this.state = 26;
_tapsellad2.setEnabled(true);
 if (true) break;

case 25:
this.state = 26;
_tapsellad2.setEnabled(true);
 if (true) break;

case 26:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * A failed log upload still continues to the ad flow, with the mode saved from the configure
 * response.
 */
public static String  _log_onerror(String _error,int _statuscode) throws Exception{
Common.LogImpl("7917505","log_onError : "+_error,0);
_loadad(_splashfulladmode);
return "";
}
public static String  _log_onnext(Amir_ResponseBody _t1) throws Exception{
Common.LogImpl("7983041","log_onNext",0);
_loadad(_splashfulladmode);
return "";
}
/**
 * Closing an Adivery app-open ad moves on to the menu through the timer.
 */
public static String  _on_app_open_ad_closed(String _placement) throws Exception{
_tapsellad2.setEnabled(true);
Common.LogImpl("71441794","Interstitial closed",0);
return "";
}
/**
 * This sub only logs; it also resumes a `_loadad` waiting on this event through `WaitFor`.
 */
public static String  _on_app_open_ad_loaded(String _placement) throws Exception{
Common.LogImpl("71245185","Interstitial loaded",0);
return "";
}
public static String  _on_app_open_ad_shown(String _placement) throws Exception{
Common.LogImpl("71310721","openad shown",0);
return "";
}
/**
 * Any Adivery error falls back to the menu through the timer.
 */
public static String  _on_error(String _placement,String _reason) throws Exception{
_tapsellad2.setEnabled(true);
Common.LogImpl("71376258",_reason,0);
return "";
}

/**
 * Calls each module's `_process_globals` once per process, with this class first. A checked
 * exception is rethrown as a `RuntimeException`, and since the flag is already set, the process
 * globals are not run a second time.
 */
public static void initializeProcessGlobals() {
		 if (main.processGlobalsRun == false) {
			 main.processGlobalsRun = true;
			 try {
		        		main._process_globals();
menu._process_globals();
gardoonevip._process_globals();
game2._process_globals();
level1._process_globals();
gameutils._process_globals();
game1._process_globals();
mainmusic._process_globals();
gamedata._process_globals();
firebasemessaging._process_globals();
game3._process_globals();
starter._process_globals();
level2._process_globals();
actdialog._process_globals();
gardoonefree._process_globals();
level3._process_globals();
loger._process_globals();
pushpolemessaging._process_globals();

        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the fallback timer once per process and clears the Adivery codes. Those codes then keep
 * the values from the last configure response across recreations of this activity.
 */
public static String  _process_globals() throws Exception{
_tapsellad2 = new Timer();
_adiveryinterstitialadcode = "";
_adiveryrewardcode = "";
_adiveryappopencode = "";
_adiverykey = "";
return "";
}
/**
 * Shows the app-open placement through the generic `Adivery.Show` only if it is already loaded;
 * otherwise it does nothing.
 */
public static String  _show_openapp() throws Exception{
if (Adivery.IsLoaded(mostCurrent.activityBA,_adiveryappopencode)) {
Adivery.Show(mostCurrent.activityBA,_adiveryappopencode);
 };
return "";
}
/**
 * Shows an already loaded ad of the named type. `_opened` is set after the switch for every value,
 * even an unmatched one, so the next pause of this activity leads to the menu.
 */
public static String  _showad(String _adtype) throws Exception{
// The "personal" mode is a no-op here, while "off" enables the timer that opens the menu.
switch (BA.switchObjectToInt(_adtype.toLowerCase(),"adivery","tapsell","admob","personal","off")) {
// Adivery app-open path; nothing is shown if that ad has not loaded yet.
case 0: {
_show_openapp();
 break; }
case 1: {
mostCurrent._tapsell.ShowAd(mostCurrent.activityBA,"YOUR_TAPSELL_ZONE_ID","TapsellEvent");
 break; }
case 2: {
if (mostCurrent._interstitial.IsInitialized() && mostCurrent._interstitial.getReady()) {
mostCurrent._interstitial.Show();
 };
 break; }
case 3: {
 break; }
case 4: {
_tapsellad2.setEnabled(true);
 break; }
}
;
// Setting the flag after showing makes the pause that the ad activity causes route through
// `_activity_pause` to the menu.
_opened = true;
return "";
}
/**
 * The timer is disabled first so the 10 ms tick fires only once before the menu opens and this
 * activity finishes.
 */
public static String  _tapsellad2_tick() throws Exception{
_tapsellad2.setEnabled(false);
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Closing a Tapsell ad only logs; the move to the menu comes from the `_opened` flag when this
 * activity is paused.
 */
public static String  _tapsellevent_adclosed(String _adname) throws Exception{
Common.LogImpl("71769473","Cls:"+_adname,0);
return "";
}
public static String  _tapsellevent_aderror(String _adname,String _errormessage) throws Exception{
Common.LogImpl("71638401","Err:"+_adname+" -- "+_errormessage,0);
_tapsellad2.setEnabled(true);
return "";
}
public static String  _tapsellevent_adopened(String _adname) throws Exception{
Common.LogImpl("71703937","Opn:"+_adname,0);
return "";
}
public static String  _tapsellevent_adrewarded(String _adname) throws Exception{
Common.LogImpl("71835009","Rew:"+_adname,0);
return "";
}
/**
 * A failed Tapsell interstitial request falls back to the menu through the timer.
 */
public static String  _tapsellinterstitial_aderror(String _adname,String _errormessage) throws Exception{
Common.LogImpl("71572865","Err:"+_adname+" -- "+_errormessage,0);
_tapsellad2.setEnabled(true);
return "";
}
/**
 * A Tapsell interstitial response shows the ad right away through the shared show path.
 */
public static String  _tapsellinterstitial_adresponse(String _adname) throws Exception{
Common.LogImpl("71507329","Res:"+_adname,0);
_showad("tapsell");
return "";
}

/**
 * On API 18 and later, a `VmPolicy` built from a new `StrictMode` builder is installed for the
 * process.
 */
public void _onCreate() {
		if (Build.VERSION.SDK_INT>=18)
		{
		 StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		 StrictMode.setVmPolicy(builder.build());
		 builder.detectFileUriExposure();
		}
	}

/**
 * Record type with Fasl, level range and level count fields; `Initialize` marks it initialized and
 * zeroes every number.
 */
public static class _sqldata{
public boolean IsInitialized;
public int Fasl;
public int ToLevel;
public int FromLevel;
public int LevelCount;
public void Initialize() {
IsInitialized = true;
Fasl = 0;
ToLevel = 0;
FromLevel = 0;
LevelCount = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Settings for the force-update dialog, filled from the configure response. `DirectLink`,
 * `Bazaar`, `GooglePlay` and `Cancel` each enable one button when equal to "on".
 */
public static class _forceupdate{
public boolean IsInitialized;
public String DownloadLink;
public String UpdateText;
public String UpdateChnge;
public String DirectLink;
public String Bazaar;
public String GooglePlay;
public String Cancel;
public void Initialize() {
IsInitialized = true;
DownloadLink = "";
UpdateText = "";
UpdateChnge = "";
DirectLink = "";
Bazaar = "";
GooglePlay = "";
Cancel = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
