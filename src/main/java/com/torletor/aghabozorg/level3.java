/*
 * Shows a scrollable list of third-game levels read from a bundled SQLite table, and lets the
 * player open a playable level or toggle music and sound. Activity_Create builds the screen, opens
 * the database and a cursor, then LoadFasls builds the RecyclerView. Its LV_ callbacks read rows
 * through that shared static cursor, and each row's tag carries a playable flag and level number
 * that LV_OnItemClick parses. Activity_Resume resumes music when it is enabled and, after a win,
 * scrolls to the unlocked row and plays a burst animation on it. Two 10 ms timers grow and shrink
 * the settings panel, and the lifecycle methods forward each platform event into processBA, which
 * dispatches to the underscore-named handlers.
 */
package com.torletor.aghabozorg;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.ViewHolderData;
import com.sylavio.rvplugin.overscroll.Amir_OverScroll;

import ir.PN.SmallBang.PNSmallBang;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is meant to be live at a time. Static fields such as processBA, the timers, the SQL
 * object and the cursor outlive any single instance. The instance fields near the end of the class
 * are rebuilt by _globals whenever a new instance is created.
 */
public class level3 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers reach their views through it, so they only work while an instance is current.
	 */
	public static level3 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. It is reset in every
	 * onCreate, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has run; it is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances;
	 * the timers and resumable subs are bound to it.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher tied to this layout and created in afterFirstLayout; view Initialize
     * calls use it.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it instead of leaving two copies.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent in place.
     */
    public static boolean dontPause;
public Common __c = null;
public main _main = null;
public menu _menu = null;
public gardoonevip _gardoonevip = null;
public game2 _game2 = null;
public level1 _level1 = null;
public gameutils _gameutils = null;
public game1 _game1 = null;
public mainmusic _mainmusic = null;
public gamedata _gamedata = null;
public firebasemessaging _firebasemessaging = null;
public game3 _game3 = null;
public starter _starter = null;
public level2 _level2 = null;
public actdialog _actdialog = null;
public gardoonefree _gardoonefree = null;
public loger _loger = null;
public pushpolemessaging _pushpolemessaging = null;
/**
 * Runs Activity_Resume as a state machine so it can suspend at Sleep. Each call to resume
 * continues from the stored state, and Sleep returns to the caller after recording the state to
 * continue at.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(com.torletor.aghabozorg.level3 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level3 parent;
/**
 * Values the sub works with are stored as fields so they survive across a Sleep suspension.
 */
ViewHolderData _viewholder = null;
PanelWrapper _parent = null;
PanelWrapper _sun = null;
LabelWrapper _status = null;
PNSmallBang _pn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state's code; breaking out of the switch loops back for the next state
    // until state -1 or a Sleep returns.
    while (true) {
        // The try lets an exception thrown in a state be redirected to catchState instead of
        // leaving the method.
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// A music setting of "on" moves on to the play check; any other value skips straight to the win
// check at state 8.
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// IsPlaying is compared with Not(true), which is false, so playback starts only when the shared
// player is idle; a player that is already running is left alone.
if (mostCurrent._starter._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.Not(true)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._starter._mp.Play();
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 17;
// Only a pending win for game three leads into the scroll-and-celebrate block; otherwise the sub
// ends at state 17.
if (mostCurrent._gamedata._getgamethreeiswin(mostCurrent.activityBA)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
//try: failures in states 13 and 18 continue at state 15
this.state = 16;
// Entering the try block: from here on, an exception jumps to state 15 instead of propagating.
this.catchState = 15;
this.state = 13;
if (true) break;

case 13:
this.state = 16;
this.catchState = 15;
// The win flag is cleared first, so the burst plays once per win even if a later step fails.
mostCurrent._gamedata._setgamethreeiswin(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
// Scrolls to the position equal to the unlocked level value. Rows are 0-based, so with unlocked
// level 4 this targets position 4, while the row looked up after the pause is position 3.
mostCurrent._recycler.ScrollToPosition(mostCurrent._gamedata._getunlockedgamethree(mostCurrent.activityBA));
// Suspends for 250 ms so the list can lay out rows after the scroll; resume re-enters at state 18.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,250);
this.state = 18;
return;
case 18:
this.state = 16;
_viewholder = new ViewHolderData();
// Looks up the row of the unlocked level, which is the level value minus one; this is the same
// position LoadFasls uses for its initial scroll.
_viewholder = mostCurrent._recycler.FindViewHolderForLayoutPosition((int) (mostCurrent._gamedata._getunlockedgamethree(mostCurrent.activityBA)-1));
_parent = new PanelWrapper();
_parent = _viewholder.getParent();
_sun = new PanelWrapper();
// Child 1 of the row is the icon panel added second in LV_OnCreateViewHolder, and its child 0 is
// the status label.
_sun = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_parent.GetView((int) (1)).getObject()));
_status = new LabelWrapper();
_status = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_sun.GetView((int) (0)).getObject()));
// A new effect object is made for each win and started on the status label with two fixed colours,
// a count of 30, a 1000 ms duration and a radius range of -1.
_pn = new PNSmallBang();
_pn.Initialize(processBA,"");
_pn.SetColors(new int[]{(int) (0xff84443a),(int) (0xff9c614e)});
_pn.SetDotNumber((int) (30));
_pn.SetDuration((long) (1000));
_pn.SetRadiusRange((float) (-1));
_pn.StartAnimation((android.view.View)(_status.getObject()),"");
// Rebinding every row refreshes the icons, so the rows pick up the new played and unlocked values
// from gamedata.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
if (true) break;

// Catch block: it logs the last exception's text under a fixed log id and continues to the end, so
// a failed celebration does not end the resume with an exception.
case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("743384865",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
if (true) break;

case 17:
this.state = -1;
if (true) break;
}
        }
        catch (Exception e) {
            // With no catch block active, the exception propagates to the caller. Otherwise
            // control moves to the handler state and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs Activity_Pause as a resumable sub so it can wait before hiding the level panel.
 */
public static class ResumableSub_Activity_Pause extends BA.ResumableSub {
public ResumableSub_Activity_Pause(com.torletor.aghabozorg.level3 parent,boolean _userclosed) {
this.parent = parent;
this._userclosed = _userclosed;
}
com.torletor.aghabozorg.level3 parent;
/**
 * True when the activity is finishing, as passed from onPause.
 */
boolean _userclosed;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Schedules the mainmusic service to start 250 ms from now; the False argument means the schedule
// does not wake a sleeping device.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,mainmusic.getObject(),(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+250),anywheresoftware.b4a.keywords.Common.False);
// a screen that is closed releases its click sound pool; the next screen makes its own
if (_userclosed) { 
mostCurrent._sounds.Release();};
if (true) break;

case 1:
this.state = 4;
// If the level panel is showing, the sub waits 500 ms and then hides it; otherwise it ends
// immediately.
if (mostCurrent._levelholder.getVisible()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The pause handler returns at this Sleep, and the hide runs later at state 5.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 5;
return;
case 5:
this.state = 4;
// Hides the panel without animation, so it is closed when the activity is shown again.
mostCurrent._levelholder.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Builds the level list inside faslholder. It is split into states so it can pause after scrolling
 * and before sliding the list in.
 */
public static class ResumableSub_LoadFasls extends BA.ResumableSub {
public ResumableSub_LoadFasls(com.torletor.aghabozorg.level3 parent) {
this.parent = parent;
}
com.torletor.aghabozorg.level3 parent;
/**
 * Holder panel for the list, kept as a field so it survives across the Sleep.
 */
anywheresoftware.b4a.objects.PanelWrapper _holder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clearing first means rebuilding the list does not stack a second holder on top of the first.
parent.mostCurrent._faslholder.RemoveAllViews();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder.Initialize(parent.mostCurrent.activityBA,"");
// Position and size are relative to faslholder but computed from screen percentages: 5%x, 20%y,
// 78%x wide and 52%y tall.
parent.mostCurrent._faslholder.AddView((android.view.View)(_holder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52),parent.mostCurrent.activityBA));
if (true) break;

case 1:
//the custom scrollbar style is only applied below API 28
this.state = 4;
// The style has to be chosen before the list is built in state 4, so the version check comes
// first.
if (parent.mostCurrent._gameutils._getsdkversion(parent.mostCurrent.activityBA)<28) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._recycler.SetRecyclerViewStyle(parent.mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
if (true) break;

case 4:
this.state = 5;
// "LV" is the event prefix, so the list calls the LV_GetItemCount, LV_OnCreateViewHolder,
// LV_OnBindViewHolder and LV_OnItemClick handlers below.
parent.mostCurrent._recycler.Initializer(parent.mostCurrent.activityBA,"LV").ListView().Build();
// The list fills the holder exactly: 78%x by 52%y at its origin.
_holder.AddView((android.view.View)(parent.mostCurrent._recycler.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52),parent.mostCurrent.activityBA));
parent.mostCurrent._overscroll.SetUpRVOverScroll((androidx.recyclerview.widget.RecyclerView)(parent.mostCurrent._recycler.getObject()),(int) (0));
if (true) break;

case 5:
this.state = 8;
// The scrollbar look is set only on the same API range that received the style.
if (parent.mostCurrent._gameutils._getsdkversion(parent.mostCurrent.activityBA)<28) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// The thumb and track drawables use fixed ARGB colours from gameutils helpers, with 3 dip and 2
// dip size values passed along.
parent.mostCurrent._recycler.getScrollSettings().setVerticalScrollbarThumbDrawable(parent.mostCurrent._gameutils._colordrawable2(parent.mostCurrent.activityBA,(int) (-3628209),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-10145006)).getObject());
parent.mostCurrent._recycler.getScrollSettings().setVerticalScrollbarTrackDrawable(parent.mostCurrent._gameutils._colordrawable1(parent.mostCurrent.activityBA,(int) (-10145006),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))).getObject());
// The scrollbar is 10 dip wide and its track is always drawn.
parent.mostCurrent._recycler.getScrollSettings().setScrollBarSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
parent.mostCurrent._recycler.getScrollSettings().setAlwaysDrawVerticalScrollbarTrack(anywheresoftware.b4a.keywords.Common.True);
// In Android, overscroll mode 0 is View.OVER_SCROLL_ALWAYS.
parent.mostCurrent._recycler.getScrollSettings().setOverScrollMode((int) (0));
parent.mostCurrent._recycler.getScrollSettings().setScrollBarStyle((int) (16777216));
// 600000 ms is ten minutes, so the scrollbar stays visible for a long time before fading.
parent.mostCurrent._recycler.getScrollSettings().setScrollBarDelayBeforeFade((int) (600000));
if (true) break;

case 8:
this.state = -1;
// A transparent divider 3%x thick serves as spacing between rows.
parent.mostCurrent._recycler.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Size(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)).Build();
// The adapter is attached only after the item count source, the cursor opened in Activity_Create,
// is ready.
parent.mostCurrent._recycler.DefaultAdapter();
parent.mostCurrent._recycler.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Scrolls to the unlocked level's row (positions are 0-based): with an unlocked value of 1 this
// is position 0.
parent.mostCurrent._recycler.ScrollToPosition((int) (parent.mostCurrent._gamedata._getunlockedgamethree(parent.mostCurrent.activityBA)-1));
// Waits 100 ms so the scroll takes effect before the slide-in animation starts.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
// Animates the list in from below and then shows it.
parent.mostCurrent._gameutils._slidefromdown(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._recycler.getObject()))));
parent.mostCurrent._recycler.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * Order matters here. Screen views come first, then sound and music, then the database and cursor.
 * LoadFasls runs last because the list's item count and bindings read _levelcr.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
anywheresoftware.b4a.objects.LabelWrapper _setbtn = null;
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"LevelBackground.png");
_backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_backbtn.Initialize(mostCurrent.activityBA,"BackBtn");
mostCurrent._activity.AddView((android.view.View)(_backbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_backbtn.getObject()))),"backbtn.png");
mostCurrent._faslholder.Initialize(mostCurrent.activityBA,"");
// List frame at 5%x, 10%y, 90%x wide and 80%y tall; LoadFasls places its holder inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._faslholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._faslholder.getObject()))),"ListHolder.png");
mostCurrent._panelmenu.Initialize(mostCurrent.activityBA,"");
// The settings panel starts at zero height below the set button; the opener and closer timers
// change only its height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelmenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// Semi-transparent black background, with a value of 100 passed to colordrawable1.
mostCurrent._panelmenu.setBackground(mostCurrent._gameutils._colordrawable1(mostCurrent.activityBA,(int) (0x50000000),(int) (100)).getObject());
// Each timer ticks every 10 ms once it is enabled; the name given is the event prefix for the
// matching _tick handler.
_menuopenertimer.Initialize(processBA,"MenuOpenerTimer",(long) (10));
_menuclosertimer.Initialize(processBA,"MenuCloserTimer",(long) (10));
_gopagetimer.Initialize(processBA,"GoPageTimer",(long) (10));
_setbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_setbtn.Initialize(mostCurrent.activityBA,"SetBtn");
// The set button matches the back button's size and vertical placement, on the right at 83%x.
mostCurrent._activity.AddView((android.view.View)(_setbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_setbtn.getObject()))),"set.png");
mostCurrent._levelholder.Initialize(mostCurrent.activityBA,"LevelHolder");
// levelholder and winnerdialog are both handed to setbackpanel along with the activity.
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._levelholder);
mostCurrent._winnerdialog.Initialize(mostCurrent.activityBA,"WinnerDialog");
mostCurrent._gameutils._setbackpanel(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._winnerdialog);
mostCurrent._sounds.Initialize((int) (0));
// The returned id is kept in the static _clicksoundid for the click handlers.
_clicksoundid = mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tik.mp3");
// The music player belongs to the starter service and outlives this activity. It is created and
// loaded here only if no earlier screen has done so.
if (mostCurrent._starter._mp.IsInitialized()) { 
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mp.IsPlaying())) { 
mostCurrent._starter._mp.Play();};
};
}else {
mostCurrent._starter._mp.Initialize();
mostCurrent._starter._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music.mp3");
// Looping keeps the background music continuous.
mostCurrent._starter._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mp.IsPlaying())) { 
mostCurrent._starter._mp.Play();};
};
};
// Slots 0 to 2 hold the unlocked, locked and opened bitmaps, sampled at 14%x by 11%x.
mostCurrent._bitmapbox[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Unlocked.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._bitmapbox[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Locked.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._bitmapbox[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B_Opened.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
// The bundled database is copied from assets into internal storage only when it is absent, so
// progress already saved there is not overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._gamedata._getdbname(mostCurrent.activityBA))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._gamedata._getdbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._gamedata._getdbname(mostCurrent.activityBA));};
// The SQL object is static and opened once per process, and later creates reuse it; False means
// the file is not created if it is missing.
if (_levelsql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_levelsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._gamedata._getdbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);};
// The previous cursor is closed before it is replaced, because _levelcr is shared by every LV_
// callback.
if (_levelcr.IsInitialized()) { 
_levelcr.Close();};
// Reads every row of the table named in _tbl, which _globals sets to "gamethree".
_levelcr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _levelsql.ExecQuery("SELECT * FROM "+_tbl));
_loadfasls();
return "";
}
/**
 * Returns true for every key, so onKeyUp consumes all key-up events. Back either fades the level
 * panel out over 500 ms or finishes the activity.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._levelholder.getVisible()) { 
mostCurrent._levelholder.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
}else {
mostCurrent._activity.Finish();
};
};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Starts the pause sub, which runs until its first Sleep and then returns.
 */
public static void  _activity_pause(boolean _userclosed) throws Exception{
ResumableSub_Activity_Pause rsub = new ResumableSub_Activity_Pause(null,_userclosed);
rsub.resume(processBA, null);
}
/**
 * Starts the resume sub, which returns when it first sleeps or ends.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Sender is the label that raised the click. It gets the press animation and, if sound is on, the
 * click sound before the activity finishes.
 */
public static String  _backbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
_backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_backbtn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_backbtn.getObject()))));
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
// Volume 1 on both channels, priority 10, no loop, normal rate.
mostCurrent._sounds.Play(_clicksoundid,(float) (1),(float) (1),(int) (10),(int) (0),(float) (1));};
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs for each new instance through the "globals" event, before activity_create. It resets the
 * instance views and also the static _tbl and _menumode.
 */
public static String  _globals() throws Exception{
_tbl = "gamethree";
_menumode = "Close";
// Three bitmap slots, each filled with an empty wrapper so Activity_Create can assign into them.
mostCurrent._bitmapbox = new CanvasWrapper.BitmapWrapper[(int) (3)];
{
int length = mostCurrent._bitmapbox.length;
for (int i = 0;i < length;i++) {
mostCurrent._bitmapbox[i] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._faslholder = new PanelWrapper();
mostCurrent._levelholder = new PanelWrapper();
mostCurrent._winnerdialog = new PanelWrapper();
mostCurrent._panelmenu = new PanelWrapper();
_clicksoundid = 0;
mostCurrent._sounds = new SoundPoolWrapper();
mostCurrent._recycler = new Amir_RecyclerView();
mostCurrent._overscroll = new Amir_OverScroll();
return "";
}
public static String  _gopagetimer_tick() throws Exception{
return "";
}
public static String  _levelholder_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Starts the list-building sub; it returns at the 100 ms Sleep, so the list becomes visible later.
 */
public static void  _loadfasls() throws Exception{
ResumableSub_LoadFasls rsub = new ResumableSub_LoadFasls(null);
rsub.resume(processBA, null);
}
/**
 * One row per cursor row; zero rows gives an empty list.
 */
public static int  _lv_getitemcount() throws Exception{
if (true) return _levelcr.getRowCount();
return 0;
}
/**
 * Fills a recycled row for _position. It moves the shared cursor to that row and reads the level
 * number from column 6.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _sunholder = null;
anywheresoftware.b4a.objects.LabelWrapper _statusholder = null;
flm.b4a.animationplus.AnimationPlusWrapper _ap = null;
_btn = new anywheresoftware.b4a.objects.PanelWrapper();
// Relies on the child order made in LV_OnCreateViewHolder: holder child 0 is the button panel with
// its label, and child 1 is the icon panel with its label.
_btn.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_btn.GetView((int) (0)).getObject()));
_sunholder = new anywheresoftware.b4a.objects.PanelWrapper();
_sunholder.setObject((android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_statusholder = new anywheresoftware.b4a.objects.LabelWrapper();
_statusholder.setObject((android.widget.TextView)(_sunholder.GetView((int) (0)).getObject()));
// Because the shared cursor moves here, any later read of _levelcr sees this row.
_levelcr.setPosition(_position);
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),"LevelItemBack.png");
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sunholder.getObject()))),"LevelSun.png");
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_lbl,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._gameutils._iranfont(mostCurrent.activityBA),(float) (20),(float) (20),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (108),(int) (57),(int) (26)));
mostCurrent._gameutils._setlabel(mostCurrent.activityBA,_statusholder,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()))),(float) (25),(float) (25),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gameutils._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_statusholder.getObject()))),(float) (2),(float) (1),(float) (1),(int) (0x96000000));
// The label shows a fixed prefix followed by the level number.
_lbl.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 "+BA.NumberToString(_levelcr.GetInt2((int) (6)))));
//the tag holds "<1 if playable, else 0>#<level number>"
if (_levelcr.GetInt2((int) (6))<=mostCurrent._gamedata._getplayedgamethree(mostCurrent.activityBA)) { 
// Levels up to the played count get the first icon and a playable tag; with played at 3, levels 1
// to 3 are playable.
_statusholder.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5ca))));
_holder.setTag((Object)("1#"+BA.NumberToString(_levelcr.GetInt2((int) (6)))));
}else {
// Later levels get the second icon and a 0 tag, so clicking them only shows the toast.
_statusholder.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe899))));
_holder.setTag((Object)("0#"+BA.NumberToString(_levelcr.GetInt2((int) (6)))));
};
// This is checked after the played test, so the unlocked level overrides it. With played 3 and
// unlocked 4, level 4 gets the third icon, tag "1#4" and a pulse, while level 5 keeps "0#5".
if (_levelcr.GetInt2((int) (6))==mostCurrent._gamedata._getunlockedgamethree(mostCurrent.activityBA)) { 
_statusholder.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe037))));
_holder.setTag((Object)("1#"+BA.NumberToString(_levelcr.GetInt2((int) (6)))));
_ap = new flm.b4a.animationplus.AnimationPlusWrapper();
// Scales the icon about its centre from 1x to 1.5x.
_ap.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (1.5),(float) (1.5),(android.view.View)(_statusholder.getObject()));
_ap.setDuration((long) (500));
// In Android Animation terms, mode 2 is REVERSE and a count of -1 is INFINITE, so the icon keeps
// growing and shrinking every 500 ms.
_ap.setRepeatMode((int) (2));
_ap.setRepeatCount((int) (-1));
_ap.Start((android.view.View)(_statusholder.getObject()));
};
return "";
}
/**
 * Builds the view tree for a new row. The child order fixed here is what LV_OnBindViewHolder and
 * Activity_Resume index into.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _btn = null;
anywheresoftware.b4a.objects.PanelWrapper _sunholder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _sun = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _sunicon = null;
// Each row is 12%y tall.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_btn = new anywheresoftware.b4a.objects.PanelWrapper();
_sunholder = new anywheresoftware.b4a.objects.PanelWrapper();
_sun = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_sunicon = new anywheresoftware.b4a.objects.LabelWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_sun.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_sunholder.Initialize(mostCurrent.activityBA,"");
_sunicon.Initialize(mostCurrent.activityBA,"");
// Button panel at 6%x, 1.1%y, 68%x by 9%y, with the level label inside it at 17%x.
_holder.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_btn.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// Square icon panel, 20%x by 20%x, near the left edge. It is added after the button, so it draws
// over it and is child 1.
_holder.AddView((android.view.View)(_sunholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_sunholder.AddView((android.view.View)(_sunicon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
return "";
}
/**
 * The decision comes from the row's tag alone, not from the cursor, so it uses the state set when
 * the row was last bound.
 */
public static String  _lv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
String[] _parts = null;
int _currentstate = 0;
int _levelid = 0;
// A tag such as "1#12" splits into "1" and "12"; parsing as a double and then truncating accepts
// either as integer text.
_parts = anywheresoftware.b4a.keywords.Regex.Split("#",BA.ObjectToString(_holder.getTag()));
_currentstate = (int) (Double.parseDouble(_parts[(int) (0)]));
_levelid = (int) (Double.parseDouble(_parts[(int) (1)]));
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
mostCurrent._sounds.Play(_clicksoundid,(float) (1),(float) (1),(int) (10),(int) (0),(float) (1));};
// State 1 stores the chosen level in gamedata and opens game3; any other state shows a fixed
// toast.
if (_currentstate==1) { 
mostCurrent._gamedata._setlevelgamethree(mostCurrent.activityBA,_levelid);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(game3.getObject()));
}else {
mostCurrent._gameutils._toastmessage(mostCurrent.activityBA,"\u0647\u0646\u0648\u0632 \u0642\u0641\u0644 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0631\u0648 \u0628\u0627\u0632 \u0646\u06a9\u0631\u062f\u06cc",mostCurrent._activity);
};
return "";
}
/**
 * Each 10 ms tick shrinks the panel by 3.8%x until its height reaches 0 or below, then the timer
 * stops itself; from the open height of 38%x this takes 10 ticks.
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
 * Mirrors the closer: it grows the panel by 3.8%x per tick up to 38%x, which is ten ticks from
 * zero, and adds the buttons only on reaching full height.
 */
public static String  _menuopenertimer_tick() throws Exception{
String _musicimage = "";
String _soundimage = "";
anywheresoftware.b4a.objects.LabelWrapper _musicbtn = null;
anywheresoftware.b4a.objects.LabelWrapper _soundbtn = null;
// Height grows only while it is below 38%x; the tick after it reaches that value runs the else
// branch that finishes the opening.
if (mostCurrent._panelmenu.getHeight()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA)) { 
mostCurrent._panelmenu.setHeight((int) (mostCurrent._panelmenu.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA)));
}else if(mostCurrent._panelmenu.getHeight()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA)) { 
// The timer is stopped first, so the button setup runs once per opening.
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// a closing that was turned back before the height reached 0 left the last pair in place
mostCurrent._panelmenu.RemoveAllViews();
_musicimage = "";
// The button images reflect the currently saved music and sound settings.
_musicimage = (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")?"MusicBtn1.png":"MusicBtn2.png");
_soundimage = "";
_soundimage = (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")?"soundon.png":"soundoff.png");
_musicbtn = new anywheresoftware.b4a.objects.LabelWrapper();
// Event prefixes "Music" and "Sound" route clicks to _music_click and _sound_click.
_musicbtn.Initialize(mostCurrent.activityBA,"Music");
mostCurrent._panelmenu.AddView((android.view.View)(_musicbtn.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_musicbtn.getObject()))),_musicimage);
_musicbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_soundbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_soundbtn.Initialize(mostCurrent.activityBA,"Sound");
// The sound button sits 2%x below the music button's bottom, as computed by getbotoom.
mostCurrent._panelmenu.AddView((android.view.View)(_soundbtn.getObject()),(int) (0),(int) (mostCurrent._gameutils._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_musicbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_soundbtn.getObject()))),_soundimage);
_soundbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_soundbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both buttons start hidden, then each gets the scale animation before it is shown.
mostCurrent._gameutils._scalecenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_musicbtn.getObject()))));
_musicbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gameutils._scalecenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_soundbtn.getObject()))));
_soundbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
};
return "";
}
/**
 * Toggles background music and the saved setting together. With music on and playing, it pauses
 * and saves "off"; with the setting off, it plays and saves "on". With the setting on but the
 * player idle nothing changes, and if the player was never initialized the click only animates.
 */
public static String  _music_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.LabelWrapper();
_p = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))));
if (mostCurrent._starter._mp.IsInitialized()) { 
if (mostCurrent._gamedata._getmusic(mostCurrent.activityBA).equals("on")) { 
if (mostCurrent._starter._mp.IsPlaying()) { 
mostCurrent._starter._mp.Pause();
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),"MusicBtn2.png");
mostCurrent._gamedata._setmusic(mostCurrent.activityBA,"off");
};
}else {
mostCurrent._starter._mp.Play();
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),"MusicBtn1.png");
mostCurrent._gamedata._setmusic(mostCurrent.activityBA,"on");
};
};
return "";
}
/**
 * Runs once per process, creating the timers, the SQL object and the placeholder cursor that all
 * instances share.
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
 * Toggles between opening and closing. The opposite timer is stopped first, so the two never
 * change the height on the same ticks.
 */
public static String  _setbtn_click() throws Exception{
// Views are removed when the menu is fully closed, and again by the opener when it is full, so
// reopening adds one fresh pair of buttons and does not duplicate them.
if (mostCurrent._panelmenu.getHeight()==anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)) { 
mostCurrent._panelmenu.RemoveAllViews();};
if (_menumode.equals("Close")) { 
_menumode = "Open";
if (_menuclosertimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
}else if(_menumode.equals("Open")) { 
_menumode = "Close";
if (_menuopenertimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_menuopenertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_menuclosertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
};
return "";
}
/**
 * Flips the saved sound setting and the button image. Nothing else is started or stopped, since
 * each click sound checks the setting when it plays.
 */
public static String  _sound_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.LabelWrapper();
_p = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._gameutils._clickaninmation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))));
if (mostCurrent._gamedata._getsound(mostCurrent.activityBA).equals("on")) { 
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),"soundoff.png");
mostCurrent._gamedata._setsound(mostCurrent.activityBA,"off");
}else {
mostCurrent._gameutils._setbackgroundimage(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),"soundon.png");
mostCurrent._gamedata._setsound(mostCurrent.activityBA,"on");
};
return "";
}

    /**
     * Either sets up the process dispatcher or finishes an older instance, sets the window
     * features before setContentView, and then defers the real work until the first layout pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // Created only once per process; it loads this class's handler methods by reflection.
            processBA = new BA(this.getApplicationContext(), null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.level3");
            processBA.loadHtSubs(this.getClass());
            // Device density is stored for layout scaling.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            // An older instance left behind by a pause without finishing is finished, so only this
            // one remains.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (level3).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout raises activity_create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before content is added, so this comes before
        // setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the old activity dispatcher link until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper; when the helper returns true, it is also
        // posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout to that size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            // Guards against a second run once layout has finished.
            if (afterFirstLayout)
                return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the layout params at the first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    
    /**
     * Creates this instance's dispatcher and activity wrapper, then raises globals,
     * activity_create and activity_resume in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.torletor.aghabozorg", "com.torletor.aghabozorg.level3");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids start again for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the creation is reported to the shell before the normal events run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.level3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main class through reflection, followed by this instance's
        // globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (level3) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; in that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (level3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt after create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before the menu is built; the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when a handler for it exists. A hook that returns
	 * true takes over the whole menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                java.lang.reflect.Method m = getClass().getMethod("getActionBar");
                if (m != null) {
                    Object o = m.invoke(this);
                    if (o != null) {
                        m = o.getClass().getMethod("setHomeButtonEnabled", boolean.class);
                        m.invoke(o, true);
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
		boolean res = processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu});
		if (res)
			return true;
		if (menuItems == null)
			return false;
		// Each item's click is routed to the event named after the item in lower case with
		// "_click" appended.
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Action flag 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action-bar home button.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as the item's event, with the item title as the sender.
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
     * Class handed to StartActivity by other modules, in the same way this class opens
     * game3.getObject().
     */
    public static Class<?> getObject() {
		return level3.class;
	}
    /**
     * Cached subExists results, so each lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Back on API 18 and later is posted and consumed immediately, so the keypress handler runs
	 * after this call returns; other keys run directly.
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
				HandleKeyDelayed handleKey = new HandleKeyDelayed();
				handleKey.kc = keyCode;
				BA.handler.post(handleKey);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
        return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key; a false result on back finishes the activity.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * Because _activity_keyup returns true for every key, the result here is true and super is
	 * skipped.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent in step with the latest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pause is raised with isFinishing as the UserClosed flag, so leaving by back or Finish
     * releases the sound pool in Activity_Pause.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message boxes before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (level3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (level3) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing leaves a reference, so a new onCreate can finish this copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activity_resume is posted rather than raised here, so it runs after the platform finishes
     * resuming.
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
     * Holds the activity weakly, so a queued message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			level3 current = mostCurrent;
			// Drops the message if another instance has become current or this one was paused in
			// the meantime.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (level3) Resume **");
		    if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to the dispatcher first, then to hooks along with the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs the main class's initializeProcessGlobals by reflection; any failure becomes an
     * unchecked exception that stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
			final String[] permissions, final int[] grantResults) {
		// Raises one activity_permissionresult event per permission; a grant result of 0 is
		// PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public static anywheresoftware.b4a.objects.Timer _gopagetimer = null;
/**
 * Grows the settings panel 3.8%x per tick; it is enabled by _setbtn_click and stopped by its own
 * tick at 38%x.
 */
public static anywheresoftware.b4a.objects.Timer _menuopenertimer = null;
/**
 * Shrinks the settings panel to zero height; it is enabled by _setbtn_click.
 */
public static anywheresoftware.b4a.objects.Timer _menuclosertimer = null;
/**
 * Database opened once per process on the copy in internal storage.
 */
public static anywheresoftware.b4a.sql.SQL _levelsql = null;
/**
 * Cursor over the whole game table, replaced on each create and positioned by each bind.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _levelcr = null;
/**
 * Name of the table that Activity_Create queries; set by _globals.
 */
public static String _tbl = "";
/**
 * Last requested menu state, either "Close" (the initial value) or "Open", toggled by
 * _setbtn_click.
 */
public static String _menumode = "";
/**
 * Id returned when the click sound was loaded; used by the back button and row clicks.
 */
public static int _clicksoundid = 0;
/**
 * Three bitmaps loaded in Activity_Create.
 */
public CanvasWrapper.BitmapWrapper[] _bitmapbox = null;
/**
 * Frame panel holding the list holder built by LoadFasls.
 */
public PanelWrapper _faslholder = null;
/**
 * Panel shown over the list. Back fades it out, and pausing hides it after 500 ms.
 */
public PanelWrapper _levelholder = null;
public PanelWrapper _winnerdialog = null;
/**
 * Settings panel whose height the two menu timers animate between 0 and 38%x.
 */
public PanelWrapper _panelmenu = null;
/**
 * Click sound pool, released in Activity_Pause when the user closes the screen.
 */
public SoundPoolWrapper _sounds = null;
/**
 * Level list, built in LoadFasls and refreshed in Activity_Resume after a win.
 */
public Amir_RecyclerView _recycler = null;
/**
 * Overscroll effect attached to the list in LoadFasls.
 */
public Amir_OverScroll _overscroll = null;
}
