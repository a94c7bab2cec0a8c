/*
 * Runs the play screen for a level of game three, as read from gamedata. The lifecycle code waits
 * for the first layout, then builds the per-screen BA context and raises the script's globals,
 * activity_create and activity_resume events, which the static underscore subs answer. _globals
 * creates the sound pool that _activity_create loads the click sound into. mostCurrent and
 * processBA are static and are shared by the callbacks, the posted runnables and the subs. The Win
 * label records the win, and progress when it applies, then closes the screen.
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
public class game3 extends Activity implements B4AActivity{
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Remembers, weakly, an instance that paused without finishing, so a later onCreate can finish
     * it. onDestroy resets it to null.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, the pause event is still raised, but the process is not marked paused and
     * mostCurrent is kept.
     */
    public static boolean dontPause;
    /**
     * The instance that the static subs use. It is set on create and resume, and cleared on pause
     * unless dontPause is set. Posted work checks it so it can skip replaced instances.
     */
    public static game3 mostCurrent;
    /**
     * Reset by each onCreate and set once the layout has a width. It ends the poll and guards
     * against a second setup.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as the first-time flag and cleared after the first create of the
     * process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context made by the first onCreate only. Each instance gets its own activityBA
	 * later.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
        
		  mostCurrent = this;
        
		// Only the first creation in the process builds processBA, loads its subs and sets the
		// density scale. Any later one finishes a leftover paused instance if that is not itself.
		if (processBA == null) {
            
		    processBA = new BA(getApplicationContext(), null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.game3");
            
		    processBA.loadHtSubs(this.getClass());
            
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            
		    BALayout.setDeviceScale(deviceScale);
            
		}
        
		else if (previousOne != null) {
            
			Activity p = previousOne.get();
            
			if (p != null && p != this) {
               
				BA.LogInfo("Killing previous instance (game3).");
                
				p.finish();
                
			}
            
		}
        // The process stays marked paused until the post-layout setup or a ResumeMessage marks it
        // resumed.
        processBA.setActivityPaused(true);
        
        processBA.runHook("oncreate", this, null);
        
		// Window features must be requested before content is set, or Android throws, so this
		// order is fixed.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Dropped so no old screen's context is seen until afterFirstLayout stores this one's.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wfl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true. In the other case it
        // was handed wfl, and nothing is posted from here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wfl, false))
		    BA.handler.postDelayed(wfl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is 0. Once a width appears, it fixes the
	 * layout params to the measured size and hands over to afterFirstLayout. It exits if setup
	 * already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Ignored unless this is still the current instance. It creates activityBA around the layout,
	 * stores it weakly in the shared state, resets view ids to 0 and wraps the activity before any
	 * script event is raised.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.torletor.aghabozorg", "com.torletor.aghabozorg.game3");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.game3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from the main class must exist before the script's own globals and
        // create event run. A reflection failure propagates and ends setup.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (game3) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only afterwards, so only the first creation of the process is told it
        // is the first.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have replaced or closed this screen.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (game3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively on API 11 and above. Failures are printed
        // and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The list is created on first use. While it is null, the options menu reports nothing to
	 * show.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);			
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this id raises activity_actionbarhomeclick; other selections use the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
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
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // No event is raised when the script lacks the sub.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * On a tap, raises eventName plus "_click" from the UI with the item title as sender. For
	 * example, event name save raises save_click.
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
		return game3.class;
	}
    /**
     * Lookups are cached per instance. null means the sub has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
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
	 * A null or true result marks the key handled. false on Back finishes the screen, and false on
	 * any other key returns false so the default handling runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see this one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (game3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (game3) Pause event (activity is not paused). **");
        if (game3.mostCurrent != null)
            processBA.raiseEvent2(game3.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whatever instance it referred to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Holds its instance weakly. When run, it does nothing unless that instance is still current.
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
            BA.LogInfo("** Activity (game3) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The full result goes to processBA; the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One event per permission, in order, with true for result 0, the granted value. For example,
     * results {-1, 0} raise false, then true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection and wraps any
     * failure in an unchecked exception.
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
 * Made fresh by _globals, filled by _activity_create and released only when the user closes the
 * screen.
 */
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
/**
 * Stays 0 until the click sound has been loaded.
 */
public static int _clicksoundid = 0;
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
public com.torletor.aghabozorg.starter _starter = null;
public com.torletor.aghabozorg.level2 _level2 = null;
public com.torletor.aghabozorg.actdialog _actdialog = null;
public com.torletor.aghabozorg.gardoonefree _gardoonefree = null;
public com.torletor.aghabozorg.level3 _level3 = null;
public com.torletor.aghabozorg.loger _loger = null;
public com.torletor.aghabozorg.pushpolemessaging _pushpolemessaging = null;
/**
 * Positions are percentages of the screen. The level label starts at 10%x, 30%y and is 80%x wide
 * with a height of 16%x. On a 720 px wide screen that is about 576 by 115 px.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblevel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbwin = null;
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"GameBackground.png");
// The level handed over by the level screen, in Persian digits.
_lblevel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblevel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblevel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lblevel,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (25),(float) (25),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblevel.getObject())),(float) (2),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblevel.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 "+mostCurrent._gameutils._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._gamedata._getlevelgamethree(mostCurrent.activityBA)))));
// The control that finishes the level.
_lbwin = new anywheresoftware.b4a.objects.LabelWrapper();
// Initializing with event name Win sends taps to _win_click.
_lbwin.Initialize(mostCurrent.activityBA,"Win");
// The height is the 70%x width divided by 4.8895. On a 720 px wide screen that is 504 px wide and
// about 103 px tall.
mostCurrent._activity.AddView((android.view.View)(_lbwin.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)/(double)4.8895));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbwin.getObject())),"wellcomeinput.png");
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lbwin,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (18),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbwin.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0645\u0631\u062d\u0644\u0647"));
mostCurrent._sounds.Initialize((int) (0));
// Relies on _globals having created _sounds before this event.
_clicksoundid = mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tik.mp3");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// As on the level screens: the music service checks 250 ms later whether the game is still in
// the foreground.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._mainmusic.getObject()),anywheresoftware.b4a.keywords.DateTime.getNow()+250,anywheresoftware.b4a.keywords.Common.False);
// The pool is released only on a user close, so a screen merely sent to the background keeps its
// sound.
if (_userclosed) { 
mostCurrent._sounds.Release();};
return "";
}
/**
 * Calls Play on the starter's _mp only if it is initialized, music is "on" and it is not already
 * playing.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._starter._mp.IsInitialized() && mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mp.IsPlaying())) { 
mostCurrent._starter._mp.Play();
 };
 };
return "";
}
/**
 * Runs on every creation before activity_create, so each instance starts with a new pool and a
 * zero sound id.
 */
public static String  _globals() throws Exception{
mostCurrent._sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_clicksoundid = 0;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Animates the tapped label and plays the click when sound is "on". It always sets the win flag,
 * but progress moves only when the level equals the unlocked one. Finishing level 2 with 2
 * unlocked records 2 as played and unlocks 3, while finishing level 1 with 3 unlocked changes
 * neither.
 */
public static String  _win_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _level = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())));
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
mostCurrent._sounds.Play(_clicksoundid,(float) (1.0),(float) (1.0),(int) (10),(int) (0),(float) (1.0));
 };
// The level screen reads the win flag back on resume. Progress moves on only when the level
// finished was the current one.
_level = mostCurrent._gamedata._getlevelgamethree(mostCurrent.activityBA);
mostCurrent._gamedata._setgamethreeiswin(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
if (_level==mostCurrent._gamedata._getunlockedgamethree(mostCurrent.activityBA)) { 
mostCurrent._gamedata._setplayedgamethree(mostCurrent.activityBA,_level);
mostCurrent._gamedata._setunlockedgamethree(mostCurrent.activityBA,(int) (_level+1));
 };
// All writes to gamedata happen before the screen closes.
mostCurrent._activity.Finish();
return "";
}
}
