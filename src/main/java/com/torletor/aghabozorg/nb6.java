/*
 * Wraps an Android Notification.Builder and, on API 26 and later, a NotificationChannel.
 * _initialize resets the fields, maps the importance name and creates the builder. The chained
 * setters then either write straight to the builder or store channel settings in fields. _build
 * calls _createchannel to turn those stored flags into builder defaults and channel settings, then
 * attaches a PendingIntent and wraps the built Notification. _initialize must run before any other
 * method, since every builder call dereferences _nbuilder.
 */
package com.torletor.aghabozorg;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Class module: a notification builder with a channel (API 26+). The setters are chained after
 * _initialize and _build returns the notification that opens the given activity.
 */
public class nb6 {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created only in _initialize; until then every setter and _build throws NullPointerException.
 */
public android.app.Notification.Builder _nbuilder = null;
public String _channelid = "";
public String _channelname = "";
public int _importancelevel = 0;
public boolean _showbadge = false;
public String _channeldescription = "";
public long[] _vibratepattern = null;
public boolean _sound = false;
public boolean _light = false;
public boolean _vibrate = false;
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
public level3 _level3 = null;
public loger _loger = null;
public pushpolemessaging _pushpolemessaging = null;
/**
 * Puts each field back to its default; sound, light and vibration start enabled, so a notification
 * uses all three unless _setdefaults turns them off.
 */
public String  _class_globals() throws Exception{
_nbuilder = null;
_channelid = "";
_channelname = "";
_importancelevel = 0;
_showbadge = false;
_channeldescription = "";
_vibratepattern = null;
_sound = true;
_light = true;
_vibrate = true;
return "";
}
public nb6  _initialize(BA _ba,String _id,String _name,String _importance,boolean _badge) throws Exception{
ba = _ba;
_class_globals();
_channelid = _id;
_channelname = _name;
_showbadge = _badge;
// Importance names as in NotificationManager: MIN, LOW, DEFAULT, HIGH.
switch (BA.switchObjectToInt(_importance.toUpperCase(),"MIN","LOW","DEFAULT","HIGH")) {
case 0: {
_importancelevel = android.app.NotificationManager.IMPORTANCE_MIN;
 break; }
case 1: {
_importancelevel = android.app.NotificationManager.IMPORTANCE_LOW;
 break; }
case 3: {
_importancelevel = android.app.NotificationManager.IMPORTANCE_HIGH;
 break; }
// Index 2 (DEFAULT) has no case of its own and lands here, as does any unmatched name, so "urgent"
// also gives IMPORTANCE_DEFAULT.
default: {
_importancelevel = android.app.NotificationManager.IMPORTANCE_DEFAULT;
 break; }
}
;
if (android.os.Build.VERSION.SDK_INT>=26) { 
_nbuilder = new android.app.Notification.Builder(ba.context,_channelid);
 }else {
_nbuilder = new android.app.Notification.Builder(ba.context);
// Without channels, importance becomes a priority by subtracting 3: IMPORTANCE_MIN (1) gives -2,
// which is PRIORITY_MIN, and IMPORTANCE_HIGH (4) gives 1, which is PRIORITY_HIGH.
_nbuilder.setPriority(_importancelevel-3);
 };
return this;
}
public nb6  _autocancel(boolean _b) throws Exception{
_nbuilder.setAutoCancel(_b);
return this;
}
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
android.content.Intent _in = null;
int _flags = 0;
// Runs before the title and build so defaults, vibration and the channel are in place; each _build
// call creates the channel again from the current fields.
_createchannel();
_nbuilder.setContentTitle(_title);
_nbuilder.setContentText(_content);
// When _activity is not a Class no content intent is set, so tapping the notification opens
// nothing.
if (_activity instanceof Class) { 
_in = new android.content.Intent(ba.context,(Class<?>)(_activity));
_in.putExtra("Notification_Tag",_tag);
_in.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
_flags = android.app.PendingIntent.FLAG_UPDATE_CURRENT;
if (android.os.Build.VERSION.SDK_INT>=23) { 
_flags = _flags|android.app.PendingIntent.FLAG_IMMUTABLE;
 };
// The tag's hash is the request code, so different tags get separate PendingIntents, while a
// repeated tag reuses one and FLAG_UPDATE_CURRENT replaces its extras with the new intent's.
_nbuilder.setContentIntent(android.app.PendingIntent.getActivity(ba.context,(int) (_tag.hashCode()),_in,_flags));
 };
return (anywheresoftware.b4a.objects.NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.NotificationWrapper(), _nbuilder.build());
}
public String  _createchannel() throws Exception{
android.app.NotificationChannel _ch = null;
int _defaults = 0;
// The channel carries sound, light and vibration on API 26+; older versions take them from the
// builder's defaults.
if (_sound) { 
_defaults = _defaults|android.app.Notification.DEFAULT_SOUND;
 };
if (_light) { 
_defaults = _defaults|android.app.Notification.DEFAULT_LIGHTS;
 };
// The system vibration is used only when no custom pattern was given; a pattern goes through
// setVibrate instead.
if (_vibrate && _vibratepattern==null) { 
_defaults = _defaults|android.app.Notification.DEFAULT_VIBRATE;
 };
_nbuilder.setDefaults(_defaults);
if (_vibrate && _vibratepattern!=null) { 
_nbuilder.setVibrate(_vibratepattern);
 };
// NotificationChannel does not exist below API 26, so the method stops once the builder has its
// defaults.
if (android.os.Build.VERSION.SDK_INT<26) { 
return "";
 };
// Android keeps the importance and sound of a channel id that already exists, so changing them
// after the first _build has no effect for that id.
_ch = new android.app.NotificationChannel(_channelid,_channelname,_importancelevel);
_ch.setShowBadge(_showbadge);
_ch.setDescription(_channeldescription);
_ch.enableLights(_light);
_ch.enableVibration(_vibrate);
if (_vibrate && _vibratepattern!=null) { 
_ch.setVibrationPattern(_vibratepattern);
 };
if (_sound==false) { 
// Clearing the sound is what silences the channel; otherwise it keeps the default notification
// sound.
_ch.setSound(null,null);
 };
((android.app.NotificationManager)(ba.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE))).createNotificationChannel(_ch);
return "";
}
public nb6  _color(int _clr) throws Exception{
_nbuilder.setColor(_clr);
return this;
}
/**
 * Stored only: the pattern takes effect in _build and only while vibration is enabled, so this and
 * _description must be called before _build.
 */
public nb6  _customvibrate(long[] _pattern) throws Exception{
_vibratepattern = _pattern;
return this;
}
public nb6  _description(String _text) throws Exception{
_channeldescription = _text;
return this;
}
public nb6  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_nbuilder.setLargeIcon(_bmp.getObject());
return this;
}
public nb6  _ongoing(boolean _b) throws Exception{
_nbuilder.setOngoing(_b);
return this;
}
public nb6  _setdefaults(boolean _withsound,boolean _withlight,boolean _withvibrate) throws Exception{
_sound = _withsound;
_light = _withlight;
_vibrate = _withvibrate;
return this;
}
public nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_bmp.getObject()));
return this;
}
}
