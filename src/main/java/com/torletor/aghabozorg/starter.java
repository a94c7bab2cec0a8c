/*
 * An Android Service that brings up the B4A process runtime and turns its lifecycle callbacks into
 * B4A events. onCreate builds the static processBA once per process, runs main's process globals,
 * loads the event subs and raises service_create. onStartCommand routes each start intent through
 * handleStart to service_start. onDestroy raises service_destroy and clears the per-instance
 * references. processBA and mostCurrent are static and shared with the event subs below.
 */
package com.torletor.aghabozorg;

import android.app.Notification;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

public class starter extends android.app.Service {
    /**
     * Set in onCreate and cleared in onDestroy; _service_start reads it, so that sub relies on a
     * live service.
     */
    static starter mostCurrent;
	private anywheresoftware.b4a.objects.ServiceHelper _service;
	
    public static BA processBA;

    public static Class<?> getObject() {
        return starter.class;
    }

@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first create in a process builds the runtime; later instances reuse processBA
        // and just attach themselves as its service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) 
                processBA.raiseEvent2(null, true, "SHELL", false);
            try {
                // Runs main's initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
	        // Because !true is false the condition short-circuits, so the else branch runs on
	        // every create and raises service_create right away.
	        if (!true && anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
    }

		@Override
	public void onStart(final android.content.Intent intent, final int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper.onStartCommand returns false, the start is queued with
    	// addWaitForLayout; that runnable raises service_create, handles the intent and removes
    	// its own wait entry.
    	if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
               handleStart(intent);
    		}}))
    		;
    	else {
    		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
    			public void run() {
    				processBA.setActivityPaused(false);
        			BA.LogInfo("** Service (starter) Create **");
    				processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
    			}
    		});
    	}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }

private void handleStart(android.content.Intent intent) {
    BA.LogInfo("** Service (starter) Start **");
    java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    if (startEvent != null) {
    	// The sub's parameter count decides the call: with a parameter it gets the start intent as
    	// an IntentWrapper, without one it is raised bare, and a missing sub is skipped.
    	if (startEvent.getParameterTypes().length > 0) {
			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    	    processBA.raiseEvent(null, "service_start", iw);
			
    	    		} else {
    	    			processBA.raiseEvent(null, "service_start");
    	    			
    	    		}
    }
}
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // processBA outlives the service, so only the links to this instance are cleared and the
        // runtime is marked paused.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null makes the service start-only; clients cannot bind to it.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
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
public com.torletor.aghabozorg.level2 _level2 = null;
public com.torletor.aghabozorg.actdialog _actdialog = null;
public com.torletor.aghabozorg.gardoonefree _gardoonefree = null;
public com.torletor.aghabozorg.level3 _level3 = null;
public com.torletor.aghabozorg.loger _loger = null;
public com.torletor.aghabozorg.pushpolemessaging _pushpolemessaging = null;
/**
 * Static, so one player is shared by the whole process across service and activity instances.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static String  _process_globals() throws Exception{
// Created here but not initialized: the level screens initialize and load it on first use.
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Reads mostCurrent, which onDestroy sets to null.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
