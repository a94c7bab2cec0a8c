/*
 * Runs an Android service on the B4A runtime that receives Firebase cloud messages, keeps the
 * messaging token current and subscribes the device to topics. A broadcast receiver forwards
 * incoming intents to the service. The service's lifecycle callbacks raise the service_create,
 * service_start and service_destroy subs on one process-wide BA. Service_Start passes the intent
 * to the message wrapper, yields once, saves the token and schedules topic subscription before
 * leaving foreground mode. Arriving messages are routed by their "type" field to an activity, an
 * external app or market page, or a notification built by _my_notification.
 */
package com.torletor.aghabozorg;

import android.app.Notification;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

public class firebasemessaging extends android.app.Service {
	/**
	 * Receives broadcasts and restarts the service with the original broadcast attached, so the
	 * service can recover it when it handles the start.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			// A null broadcast is skipped, and the service then starts with no inner intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so the static subs reach the live service instance
     * only between those two calls.
     */
    static firebasemessaging mostCurrent;
	private anywheresoftware.b4a.objects.ServiceHelper _service;
	
    /**
     * Created once per process by the first onCreate and reused by later service instances; every
     * event and hook in this class goes through it.
     */
    public static BA processBA;

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only when no BA exists yet, so a recreated service skips global
        // initialisation and sub loading.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.torletor.aghabozorg", "com.torletor.aghabozorg.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) 
                processBA.raiseEvent2(null, true, "SHELL", false);
            try {
                // Runs the main module's process globals by reflection before any sub here runs;
                // any failure is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Builds the sub lookup table that handleStart reads to find service_start.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.torletor.aghabozorg.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
	        // When this returns false, service_create is not raised here; the deferred runnable in
	        // onStartCommand raises it before the first start is handled.
	        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
	public void onStart(final android.content.Intent intent, final int startId) {
		// The legacy start callback forwards with zero flags and start id, so both entry points
		// share one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, the start is handled through it; otherwise the start
    	// waits for layout, raises service_create first, and then handles the start.
    	if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
               handleStart(intent);
    		}}))
    		;
    	else {
    		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
    			public void run() {
    				processBA.setActivityPaused(false);
        			BA.LogInfo("** Service (firebasemessaging) Create **");
    				processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
    			}
    		});
    	}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service after killing it unless new intents arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }

private void handleStart(android.content.Intent intent) {
    BA.LogInfo("** Service (firebasemessaging) Start **");
    // The number of parameters decides whether the sub gets the wrapped starting intent.
    // _service_start declares one, so it gets the intent.
    java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    if (startEvent != null) {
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
    	// The event is raised before the references are cleared, so service_destroy can still use
    	// mostCurrent and processBA.service.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and initialised in _service_create, which must run before
 * service_start uses it.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static anywheresoftware.b4a.ariagplib.AriaMarkets _ariamarket = null;
/**
 * Shared by every call to _my_notification; the API 23+ branch replaces it with the builder's
 * result.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
/**
 * Set true only when a "gardoone" message arrives and reset in _process_globals.
 */
public static boolean _jsongardoone = false;
/**
 * Module references for cross-module calls such as mostCurrent._actdialog and
 * mostCurrent._gamedata; nothing in this class assigns them.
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
public com.torletor.aghabozorg.game3 _game3 = null;
public com.torletor.aghabozorg.starter _starter = null;
public com.torletor.aghabozorg.level2 _level2 = null;
public com.torletor.aghabozorg.actdialog _actdialog = null;
public com.torletor.aghabozorg.gardoonefree _gardoonefree = null;
public com.torletor.aghabozorg.level3 _level3 = null;
public com.torletor.aghabozorg.loger _loger = null;
public com.torletor.aghabozorg.pushpolemessaging _pushpolemessaging = null;
/**
 * Handles one message. The whole data map is logged and saved first, then its "type" value,
 * compared in lower case, picks one action. An unmatched type does nothing beyond the save.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
String _type = "";
String _popup = "";
String _link = "";
anywheresoftware.b4a.objects.IntentWrapper _batel = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
String _titr = "";
String _matn = "";
Common.LogImpl("","Message data: "+Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
 try {
_type = BA.ObjectToString(_message.GetData().Get((Object)("type")));
// Keeps the received payload in the internal folder
Common.File.WriteMap(Common.File.getDirInternal(),"",_message.GetData());
// For example, "Dialog" and "dialog" both open the dialog activity, because the type is lowered
// before comparing.
if (_type.toLowerCase().equals("dialog")) { 
Common.StartActivity(processBA,(Object)(mostCurrent._actdialog.getObject()));
 }else 
{ if (_type.toLowerCase().equals("pop")) { 
_popup = BA.ObjectToString(_message.GetData().Get((Object)("popup")));
_link = BA.ObjectToString(_message.GetData().Get((Object)("link")));
// The "popup" field selects which app or market page the link opens
switch (BA.switchObjectToInt(_popup,"telegram","telegramjoin","linkto","cafebazaar","cafebazaarprofile","myket","instagram","ussd")) {
case 0: {
_batel = new anywheresoftware.b4a.objects.IntentWrapper();
_batel.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_link);
Common.StartActivity(processBA,(Object)(_batel.getObject()));
 break; }
case 1: {
_batel = new anywheresoftware.b4a.objects.IntentWrapper();
_batel.Initialize("android.intent.action.VIEW","tg://join?invite="+_link);
Common.StartActivity(processBA,(Object)(_batel.getObject()));
 break; }
case 2: {
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
Common.StartActivity(processBA,_i.OpenBrowser(_link));
 break; }
case 3: {
_ariamarket.Cafebazaar_SafheBarname(_link);
 break; }
case 4: {
_ariamarket.Cafebazaar_SafheToseDahande(_link);
 break; }
case 5: {
_ariamarket.Myket_SafheBarname(_link);
 break; }
case 6: {
_batel = new anywheresoftware.b4a.objects.IntentWrapper();
_batel.Initialize("android.intent.action.VIEW","instagram://user?username="+_link);
Common.StartActivity(processBA,(Object)(_batel.getObject()));
 break; }
case 7: {
_batel = new anywheresoftware.b4a.objects.IntentWrapper();
// A "#" in a USSD code is percent-encoded so the URI does not treat it as the start of a fragment;
// for example, "*123#" becomes "*123%23".
_batel.Initialize("android.intent.action.VIEW",""+_link.replace("#","%23"));
Common.StartActivity(processBA,(Object)(_batel.getObject()));
 break; }
}
;
 }else if(_type.toLowerCase().equals("gardoone")) { 
_jsongardoone = Common.True;
// Shows a fixed title and text that open the gardoonefree activity when tapped.
_my_notification("چرا دیگه به ما سر نمیزنی ؟","همین الان بیا گردونه رو بچرخون و شانستو امتحان کن",(Object)(mostCurrent._gardoonefree.getObject()));
 }else if(_type.toLowerCase().equals("startgame")) { 
_titr = BA.ObjectToString(_message.GetData().Get((Object)("titr")));
_matn = BA.ObjectToString(_message.GetData().Get((Object)("matn")));
// The title and text come from the message's "titr" and "matn" fields, and tapping opens the main
// activity.
_my_notification(_titr,_matn,(Object)(mostCurrent._main.getObject()));
 }}
;
 } 
       catch (Exception e) {
			// Any failure in parsing or dispatch is logged and swallowed, so the message handler
			// never throws.
			processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
Common.LogImpl("",_token,Colors.Magenta);
// The token is written only when it differs from the stored one, which avoids redundant writes on
// repeated refreshes.
if ((_token).equals(mostCurrent._gamedata._getfcmtoken(processBA)) == false) { 
mostCurrent._gamedata._setfcmtoken(processBA,_token);
 };
return "";
}
/**
 * Posts a notification that opens _notificationbe when tapped. The SDK version picks the builder
 * path or the legacy NotificationWrapper path.
 */
public static String  _my_notification(String _notificationtitle,String _notificationtext,Object _notificationbe) throws Exception{
com.torletor.aghabozorg.nb6 _builder = null;
// Devices on API 23+ use the channel-aware builder, older ones the plain notification
if (mostCurrent._gameutils._getsdkversion(processBA)>=23) { 
_builder = new com.torletor.aghabozorg.nb6();
_builder._initialize(processBA,"Developer","Developer","HIGH",Common.True)._ongoing(Common.False)._autocancel(Common.True);
_builder._description("آق بزرگ");
_builder._customvibrate(new long[]{(long)(0),(long)(200)});
_builder._setdefaults(Common.False,Common.True,Common.True);
// Icons are loaded from assets at 24 and 256 dip and keep their aspect ratio.
_builder._smallicon(Common.LoadBitmapResize(Common.File.getDirAssets(),"notifications.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),Common.True));
_builder._largeicon(Common.LoadBitmapResize(Common.File.getDirAssets(),"ic_launcher.png",Common.DipToCurrent((int) (256)),Common.DipToCurrent((int) (256)),Common.True));
// Opaque ARGB colour; the leading ff is full alpha.
_builder._color((int) (0xff00b7ff));
_notification = _builder._build(_notificationtitle,_notificationtext,"Tag",_notificationbe);
// A random id from 10 to 89 usually keeps a new notification from replacing an earlier one still
// shown.
_notification.Notify(Common.Rnd((int) (10),(int) (90)));
 }else {
_notification.Initialize2(_notification.IMPORTANCE_HIGH);
_notification.setSound(Common.True);
_notification.setVibrate(Common.True);
_notification.setAutoCancel(Common.True);
_notification.setOnGoingEvent(Common.False);
_notification.setIcon("icon");
_notification.SetInfoNew(processBA,(CharSequence)(BA.ObjectToCharSequence(_notificationtitle)),(CharSequence)(BA.ObjectToCharSequence(_notificationtext)),_notificationbe);
_notification.Notify(Common.Rnd((int) (10),(int) (90)));
 };
return "";
}
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_ariamarket = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_jsongardoone = false;
return "";
}
/**
 * Prepares the silent, low-importance notification used whenever the service runs in automatic
 * foreground mode, then initialises the message wrapper.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize2(_n.IMPORTANCE_LOW);
_n.setIcon("icon1");
_n.setAutoCancel(Common.False);
_n.setInsistent(Common.False);
_n.setLight(Common.False);
_n.setSound(Common.False);
_n.setVibrate(Common.False);
_n.SetInfoNew(processBA,(CharSequence)(BA.ObjectToCharSequence("")),(CharSequence)(BA.ObjectToCharSequence("")),(Object)(""));
// Silent notification shown while the service runs in the foreground
mostCurrent._service.AutomaticForegroundNotification = (Notification)(_n.getObject());
_fm.Initialize(processBA,"");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The parent is null, but _fm and mostCurrent are static, so every parent.* access in the state
// machine resolves statically and does not throw.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// State machine for Service_Start: handles the intent, sleeps once, then stores the token and subscribes
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.torletor.aghabozorg.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.torletor.aghabozorg.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and moves on. The only exits are state -1 and the return after
    // scheduling Sleep, and resume is called again later at state 11.
    while (true) {
        switch (state) {
            case -1:
		return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// A start with no initialised intent skips HandleIntent and goes straight to the sleep.
if (_startingintent.IsInitialized()) { 
this.state = 3;
 }if (true) break;

case 3:
this.state = 6;
parent._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = 7;
// Sleep(0) yields to the message loop once, giving the intent handling time to settle before the
// token is read.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 11;
return;
case 11:
this.state = 7;
;
if (true) break;

case 7:
this.state = 10;
// Only a token longer than 15 characters is stored; shorter or empty tokens are ignored, but
// subscription still follows.
if (parent._fm.getToken().length()>15) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._gamedata._setfcmtoken(processBA,parent._fm.getToken());
 if (true) break;

case 10:
this.state = -1;
;
// Subscription is queued to run later through the message loop, and foreground mode ends right
// after queuing it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,parent.getObject(),"SubscribeToTopics");
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;
            }
        }
    }
}
/**
 * Calls subscribeToTopic(String) on the wrapped messaging object by reflection, passing the topic
 * name.
 */
public static String  _subscribeobject(String _topic) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _cd = null;
_cd = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cd.Target = (Object)(_fm.getObject());
_cd.RunMethod2("subscribeToTopic",_topic,"java.lang.String");
return "";
}
/**
 * Subscribes the device to two fixed topics, one after the other, when Service_Start's queued call
 * arrives.
 */
public static String  _subscribetotopics() throws Exception{
_subscribeobject("general");
_subscribeobject("aghbozorg");
return "";
}
}
