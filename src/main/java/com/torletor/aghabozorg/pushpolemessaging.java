/*
 * Runs a background service that takes push broadcasts from the SeldaNix SDK, turns each into a
 * JSON message and acts on it. The receiver forwards each broadcast to the service. The service
 * sets up the shared processBA once per process, then routes every start through StarterHelper to
 * handleStart, which raises service_start. For a receive action, _service_start pulls the JSON
 * text and passes it to _messagereceived. Depending on the message's "type", that method opens the
 * dialog activity, opens an external target named by "link", or posts a notification through
 * _my_notification.
 */
package com.torletor.aghabozorg;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.seldanix.sdk.SeldaNixV1;

public class pushpolemessaging extends  android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy. _messagereceived, _my_notification and
	 * _service_start reach instance fields through it, so they need a live service.
	 */
	static pushpolemessaging mostCurrent;
	/**
	 * Static, so it outlives each service instance. It is built once in onCreate, and every event
	 * raise and hook call goes through it.
	 */
	public static BA processBA;
    public static SeldaNixV1.SeldaNixB4AUtil _pushpoleutils = null;
public static String _jsonmsg = "";
public static SeldaNixV1 _seldanix = null;
public static AriaMarkets _ariamarket = null;
public static NotificationWrapper _notification = null;
/**
 * Becomes true only when a "gardoone" message arrives, just before the notification is posted.
 * _process_globals sets it back to false.
 */
public static boolean _jsongardoone = false;
public anywheresoftware.b4a.keywords.Common __c = null;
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
public com.torletor.aghabozorg.level2 _level2 = null;
public com.torletor.aghabozorg.actdialog _actdialog = null;
public com.torletor.aghabozorg.gardoonefree _gardoonefree = null;
public com.torletor.aghabozorg.level3 _level3 = null;
public com.torletor.aghabozorg.loger _loger = null;
private ServiceHelper _service;
     public static Class<?> getObject() {
		return pushpolemessaging.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		// Because of this null check, process-wide setup (process globals, sub table,
		// ServiceHelper init) runs only on the first creation in a process; later instances reuse
		// it.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.pushpolemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // process globals live in the main module and must be set up before this service runs
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills htSubs, which handleStart reads to find service_start and how many parameters
			// it takes.
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.pushpolemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Decides whether service_create is raised here. When it returns false, the deferred
        // runnable in onStartCommand raises service_create itself before calling handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (pushpolemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with zero flags and id, so both
		// paths share one handling route.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the runnable, it runs handleStart itself. Otherwise the work is
    	// queued until the layout wait ends: it raises service_create, then starts, then removes
    	// the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (pushpolemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it unless
		// a new start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (pushpolemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start declared with a parameter gets the start intent wrapped by
    		// handleStartIntent; one with no parameter is raised with no arguments.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (pushpolemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // These are cleared only after service_destroy has run, so its handlers still see the
        // service. From here on, anything reading mostCurrent gets null.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static class pushpolemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (pushpolemessaging) OnReceive **");
			// The original broadcast rides along under the "b4a_internal_intent" extra. If the
			// broadcast intent is null, the service starts without it.
			android.content.Intent in = new android.content.Intent(context, pushpolemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
/**
 * Parses the first JSON object and saves it before dispatching, so the map is written whatever its
 * type. Tags are compared in lower case, so "Dialog" matches too. Any failure in parsing or
 * launching is caught, stored as the last exception and logged. The method always returns "".
 */
public static String  _messagereceived(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapobj = null;
String _mytag = "";
String _myvalue = "";
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try { 
_parser.Initialize(_json);
_mapobj = new anywheresoftware.b4a.objects.collections.Map();
_mapobj = _parser.NextObject();
_mytag = BA.ObjectToString(_mapobj.Get((Object)("type")));
// Writes the whole map to the internal "TelMap" file, replacing whatever the previous message left
// there.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TelMap",(anywheresoftware.b4a.objects.collections.Map)(_mapobj));
if ((_mytag.toLowerCase()).equals("dialog")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actdialog.getObject()));
 }else if((_mytag.toLowerCase()).equals("pop")) { 
_myvalue = BA.ObjectToString(_mapobj.Get((Object)("popup")));
final String _link = BA.ObjectToString(_mapobj.Get((Object)("link")));
 // the "popup" field picks the kind of target opened with the "link" field
switch (BA.switchObjectToInt(_myvalue,"telegram","telegramjoin","linkto","cafebazaar","cafebazaarprofile","myket","instagram","ussd")) {
case 0: {
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 break; }
case 1: {
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize("android.intent.action.VIEW","tg://join?invite="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 break; }
case 2: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(_link)));
 break; }
case 3: {
// Cases 3 to 5 hand the raw link to _ariamarket and build no intent here.
_ariamarket.Cafebazaar_SafheBarname(_link);
 break; }
case 4: {
_ariamarket.Cafebazaar_SafheToseDahande(_link);
 break; }
case 5: {
_ariamarket.Myket_SafheBarname(_link);
 break; }
case 6: {
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize("android.intent.action.VIEW","instagram://user?username="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 break; }
case 7: {
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
// A raw '#' would start the URI fragment and be cut off, so it is escaped. Example: "*123#"
// becomes "tel:*123%23".
_iw.Initialize("android.intent.action.VIEW","tel:"+_link.replace("#","%23"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 break; }
default: {
 break; }
}
;
 }else if((_mytag.toLowerCase()).equals("gardoone")) { 
_jsongardoone = anywheresoftware.b4a.keywords.Common.True;
_my_notification();
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25); 
anywheresoftware.b4a.keywords.Common.LogImpl("747579204",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Picks the build path from the SDK level reported by _gameutils. Both paths use the same fixed
 * title and body text, open gardoonefree when tapped, and notify with a random id.
 */
public static String  _my_notification() throws Exception{
com.torletor.aghabozorg.nb6 _nb = null;
if (mostCurrent._gameutils._getsdkversion(processBA)>=23) { 
_nb = new com.torletor.aghabozorg.nb6();
// Chained setup: the string arguments as given, "HIGH" importance, not ongoing, cancelled when
// tapped.
_nb._initialize(processBA,"Developer","Developer","HIGH",anywheresoftware.b4a.keywords.Common.True)._ongoing(anywheresoftware.b4a.keywords.Common.False)._autocancel(anywheresoftware.b4a.keywords.Common.True);
_nb._description("آق بزرگ");
// The pattern alternates off and on durations: no delay, then 200 ms of vibration.
_nb._customvibrate(new long[]{(long) (0),(long) (200)});
_nb._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The last argument keeps the aspect ratio while scaling to 24 dip here and 256 dip for the large
// icon.
_nb._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notifications.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.True));
_nb._largeicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_launcher.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True));
_nb._color(-16730113);
_notification = _nb._build("چرا دیگه به ما سر نمیزنی ؟","همین الان بیا گردونه رو بچرخون و شانستو امتحان کن","Tag",(Object)(mostCurrent._gardoonefree.getObject()));
// Rnd(10, 90) gives an id from 10 to 89. Repeated notifications usually stack, but one whose id
// repeats replaces the earlier one.
_notification.Notify(anywheresoftware.b4a.keywords.Common.Rnd((int) (10),(int) (90)));
 }else {
// Below SDK 23, the static wrapper created in _process_globals is configured in place and reused
// for each notification.
_notification.Initialize2(_notification.IMPORTANCE_HIGH);
_notification.setSound(anywheresoftware.b4a.keywords.Common.True);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.True);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_notification.setIcon("icon");
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence("چرا دیگه به ما سر نمیزنی ؟"),BA.ObjectToCharSequence("همین الان بیا گردونه رو بچرخون و شانستو امتحان کن"),(Object)(mostCurrent._gardoonefree.getObject()));
_notification.Notify(anywheresoftware.b4a.keywords.Common.Rnd((int) (10),(int) (90)));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Replaces every process global with a fresh instance and clears the message and flag.
_pushpoleutils = new SeldaNixV1.SeldaNixB4AUtil();
_jsonmsg = "";
_seldanix = new SeldaNixV1();
_ariamarket = new AriaMarkets();
_notification = new NotificationWrapper();
_jsongardoone = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _service_create() throws Exception{
// The SDK is initialized with processBA each time service_create is raised.
_seldanix.initialize(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Only intents with the SDK's receive action are parsed. Any other start skips straight to
// stopping automatic foreground.
if ((_startingintent.getAction()).equals("com.seldanix.sdk.RECEIVE")) { 
_jsonmsg = _pushpoleutils.getSeldaNixJsonMsg((android.content.Intent)(_startingintent.getObject()));
// An empty extracted message is ignored, so _messagereceived never parses "".
if (_jsonmsg.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_messagereceived(_jsonmsg);
 };
 };
// Runs after every start, matched or not, ending the automatic foreground mode ServiceHelper
// manages for this service.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
