/*
 * Persists the game's settings, progress counters and server-supplied configuration as one small
 * file per key in the app's internal directory, using the framework's File helpers. Most getters
 * check whether their key's file exists, read it if so, and otherwise write a default and return
 * that same default. So the first read creates the file and every later read sees whatever a
 * setter or save method stored since. Setters overwrite their file unconditionally, and a few keys
 * are bare markers whose presence alone is the value. The three save methods parse JSON response
 * text and fan its fields out through the matching setters, while the level-data helpers split
 * '#'-joined entries read from a stored list; nothing is cached in memory, so each call goes to
 * storage.
 */
package com.torletor.aghabozorg;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Static code module: every accessor is a static method taking a BA argument, and all persistent
 * state lives in files keyed by fixed names, never in fields.
 */
public class gamedata {
private static gamedata mostCurrent = new gamedata();
public Common __c = null;
public main _main = null;
public menu _menu = null;
public gardoonevip _gardoonevip = null;
public game2 _game2 = null;
public level1 _level1 = null;
public gameutils _gameutils = null;
public game1 _game1 = null;
public mainmusic _mainmusic = null;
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
 * Always throws, so this module can only be used through its static methods and never as an
 * object.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Declares no globals and returns the empty string, the same placeholder return that every
 * action-style method in this class uses.
 */
public static String  _class_globals(anywheresoftware.b4a.BA _ba) throws Exception{
return "";
}
/**
 * Returns the stored banner ad id. On first use it stores the string form of Null and returns that
 * same text, so the caller sees identical output before and after the file exists, until
 * saveresponse or the setter stores a real id.
 */
public static String  _getadmobbannerid(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBannerId")) { 
// The `if (true)` form lets Java accept the trailing return below, which is never reached because
// both branches return; Java's flow rules treat such an if as able to complete normally.
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBannerId");
 }else {
// Writing the default before returning makes later calls take the read branch; if the write fails,
// the exception leaves the method before anything is returned.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBannerId",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Same read-or-create pattern as the banner id, for the interstitial ad id key, with the string
 * form of Null as the default.
 */
public static String  _getadmobinterstitialid(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobInterstitialId")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobInterstitialId");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobInterstitialId",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Same read-or-create pattern for the native ad id key; saveresponse overwrites it with whatever
 * the server sent.
 */
public static String  _getadmobnativeid(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNativeId")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNativeId");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNativeId",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Same read-or-create pattern for the video ad id key.
 */
public static String  _getadmobvideoid(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobVideoId")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobVideoId");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobVideoId",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Defaults to "no" on first read. A value stored through saveresponse always starts with the fixed
 * prefix word and a space, so after any save it can never equal that "no" default.
 */
public static String  _getadoffinversion(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdOffInVersion")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdOffInVersion");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdOffInVersion","no");
if (true) return "no";
 };
return "";
}
/**
 * Writes and returns a fixed placeholder text on first read; the stored value changes only through
 * saveresponse or the setter.
 */
public static String  _getbazaardeveloperid(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BazaarDeveloperId")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BazaarDeveloperId");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BazaarDeveloperId","BAZAAR_DEVELOPER_ID");
if (true) return "BAZAAR_DEVELOPER_ID";
 };
return "";
}
/**
 * Returns the gift-code list that savegiftdetail writes, one "code#coin" string per entry. On
 * first use an empty list is created, persisted and returned, so callers get an empty list, not
 * null.
 */
public static anywheresoftware.b4a.objects.collections.List  _getcodelist(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CodeList")) { 
_mm = new anywheresoftware.b4a.objects.collections.List();
// ReadList rebuilds the list from the file's lines, so entries come back as strings whatever type
// was originally stored.
_mm = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CodeList");
if (true) return _mm;
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CodeList",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Coins are stored as text and parsed through a double before truncating, so "1000" gives 1000 and
 * "12.7" gives 12; empty or non-numeric text throws NumberFormatException. A fresh install starts
 * at 1000, written on the first read.
 */
public static int  _getcoin(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"coin")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"coin")));
 }else {
// NumberToString(1000) writes the text "1000", which the read branch parses back to the same 1000
// on the next call.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"coin",BA.NumberToString(1000));
if (true) return (int) (1000);
 };
return 0;
}
/**
 * Read-or-create string key with "off" as the first-use default.
 */
public static String  _getcommentinexit(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CommentInExit")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CommentInExit");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CommentInExit","off");
if (true) return "off";
 };
return "";
}
/**
 * Unlike the other getters, returns a constant and never touches storage, so the value can't be
 * changed at run time.
 */
public static String  _getdbname(BA _ba) throws Exception{
if (true) return "final2";
return "";
}
/**
 * Read-or-create list for game one, created empty on first use. Items come back from ReadList as
 * strings, so numeric entries must be parsed by the caller.
 */
public static anywheresoftware.b4a.objects.collections.List  _getendfasllevelgameone(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameOne")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameOne");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameOne",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Game-two counterpart of the list above, stored under its own key with the same empty-list
 * default.
 */
public static anywheresoftware.b4a.objects.collections.List  _getendfasllevelgametwo(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameTwo")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameTwo");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameTwo",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Read-or-create string key whose first-use default is a fixed provider name; saveresponse
 * replaces it.
 */
public static String  _getexitbannermode(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitBannerMode")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitBannerMode");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitBannerMode","tapsell");
if (true) return "tapsell";
 };
return "";
}
/**
 * Read-or-create string key defaulting to "off".
 */
public static String  _getexitdialogmode(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitDialogMode")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitDialogMode");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitDialogMode","off");
if (true) return "off";
 };
return "";
}
/**
 * One of five parallel lists filled by saveaddetail (action, icon, link, text, titr). Index i in
 * each list belongs to the same server record, so readers must use one index across all five.
 */
public static anywheresoftware.b4a.objects.collections.List  _getexitlistaction(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListAction")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListAction");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListAction",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Icon column of the parallel exit lists; created empty on first use like the others.
 */
public static anywheresoftware.b4a.objects.collections.List  _getexitlisticon(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListIcon")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListIcon");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListIcon",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Link column of the parallel exit lists.
 */
public static anywheresoftware.b4a.objects.collections.List  _getexitlistlink(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListLink")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListLink");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListLink",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Text column of the parallel exit lists, filled from each record's "matn" field.
 */
public static anywheresoftware.b4a.objects.collections.List  _getexitlisttext(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListText")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListText");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListText",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Titr column of the parallel exit lists, filled from each record's "titr" field.
 */
public static anywheresoftware.b4a.objects.collections.List  _getexitlisttitr(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListTitr")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListTitr");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListTitr",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Defaults to the text "0" on first read, until setfcmtoken stores another value.
 */
public static String  _getfcmtoken(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken","0");
if (true) return "0";
 };
return "";
}
/**
 * Running total for game one; first read stores and returns 0, later reads parse the stored text
 * through a double and truncate to int.
 */
public static int  _getgame1total(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game1Total")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game1Total")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game1Total",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Presence-only flag: true once setgame1tutorial has written the file, whatever it contains. No
 * method in this class deletes the file, so the flag never returns to false.
 */
public static boolean  _getgame1tutorial(BA _ba) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game1Tutorial");
return false;
}
/**
 * Game-two total, same parse and default rule as the game-one total.
 */
public static int  _getgame2total(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Total")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Total")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Total",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Presence-only flag set by setgame2tutorial1; independent of the second game-two tutorial flag.
 */
public static boolean  _getgame2tutorial1(BA _ba) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Tutorial1");
return false;
}
/**
 * Presence-only flag set by setgame2tutorial2.
 */
public static boolean  _getgame2tutorial2(BA _ba) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Tutorial2");
return false;
}
/**
 * Game-three total, same parse and default rule as the other totals.
 */
public static int  _getgame3total(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game3Total")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game3Total")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game3Total",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Read-or-create string key with the same fixed provider-name default as the exit banner mode.
 */
public static String  _getgamebanneradmode(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameBannerAdMode")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameBannerAdMode");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameBannerAdMode","tapsell");
if (true) return "tapsell";
 };
return "";
}
/**
 * Per-index presence flag: the file name is "GameData" plus the decimal index, so index 3 checks
 * "GameData3" and index -3 checks "GameData-3". Nothing is created when it is missing.
 */
public static boolean  _getgamedata(BA _ba,int _index) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameData"+BA.NumberToString(_index));
return false;
}
/**
 * Read-or-create string key with the provider-name default.
 */
public static String  _getgameinterstitialadmode(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameInterstitialAdMode")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameInterstitialAdMode");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameInterstitialAdMode","tapsell");
if (true) return "tapsell";
 };
return "";
}
/**
 * Reads the whole game-one level list from storage on every call and parses one field of entry
 * _index. On a fresh install the list is created empty, so any index then throws; the index must
 * stay within 0..size-1.
 */
public static int  _getgameone_fasl(BA _ba,int _index) throws Exception{
 // level data entries are stored as "fasl#toLevel#levelCount#fromLevel"
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgameoneleveldata(_ba).Get(_index)))[0]));
return 0;
}
/**
 * Takes part 3 of the entry, so "3#20#10#11" yields 11; an entry with fewer than four parts throws
 * ArrayIndexOutOfBoundsException.
 */
public static int  _getgameone_fromlevel(BA _ba,int _index) throws Exception{
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgameoneleveldata(_ba).Get(_index)))[3]));
return 0;
}
/**
 * Takes part 2 of the entry, so "3#20#10#11" yields 10.
 */
public static int  _getgameone_levelcount(BA _ba,int _index) throws Exception{
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgameoneleveldata(_ba).Get(_index)))[2]));
return 0;
}
/**
 * Takes part 1 of the entry, so "3#20#10#11" yields 20.
 */
public static int  _getgameone_tolevel(BA _ba,int _index) throws Exception{
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgameoneleveldata(_ba).Get(_index)))[1]));
return 0;
}
/**
 * True only when the file exists and its text is exactly "true", as setgameoneendfasl writes it. A
 * missing file yields false without being created, and text such as "True" also yields false.
 */
public static boolean  _getgameoneendfasl(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneEndFasl")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneEndFasl").equals("true")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Position counter for game one; first read stores and returns 0.
 */
public static int  _getgameoneendfaslposition(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneEndFaslPosition")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneEndFaslPosition")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneEndFaslPosition",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Same exact-"true" rule as the end-fasl flag, and a missing file again yields false without being
 * created.
 */
public static boolean  _getgameoneiswin(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneIsWin")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneIsWin").equals("true")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Backing list for the game-one field helpers above. Each entry must be a '#'-joined string of
 * four numbers; on first use an empty list is persisted and returned.
 */
public static anywheresoftware.b4a.objects.collections.List  _getgameoneleveldata(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneLevelData")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneLevelData");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneLevelData",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Game-three win flag, with the same exact-"true" and missing-file rules as the other win flags.
 */
public static boolean  _getgamethreeiswin(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameThreeIsWin")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameThreeIsWin").equals("true")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Game-two counterpart of the field helpers: reads the game-two level list each call and parses
 * part 0 of entry _index, so "3#20#10#11" yields 3.
 */
public static int  _getgametwo_fasl(BA _ba,int _index) throws Exception{
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgametwoleveldata(_ba).Get(_index)))[0]));
return 0;
}
/**
 * Part 3 of the game-two entry, so "3#20#10#11" yields 11.
 */
public static int  _getgametwo_fromlevel(BA _ba,int _index) throws Exception{
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgametwoleveldata(_ba).Get(_index)))[3]));
return 0;
}
/**
 * Part 2 of the game-two entry, so "3#20#10#11" yields 10.
 */
public static int  _getgametwo_levelcount(BA _ba,int _index) throws Exception{
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgametwoleveldata(_ba).Get(_index)))[2]));
return 0;
}
/**
 * Part 1 of the game-two entry, so "3#20#10#11" yields 20.
 */
public static int  _getgametwo_tolevel(BA _ba,int _index) throws Exception{
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_getgametwoleveldata(_ba).Get(_index)))[1]));
return 0;
}
/**
 * True only for the exact stored text "true"; a missing file gives false and is not created.
 */
public static boolean  _getgametwoendfasl(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoEndFasl")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoEndFasl").equals("true")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Position counter for game two; first read stores and returns 0.
 */
public static int  _getgametwoendfaslposition(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoEndFaslPosition")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoEndFaslPosition")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoEndFaslPosition",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Game-two win flag, following the same exact-"true" rule.
 */
public static boolean  _getgametwoiswin(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoIsWin")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoIsWin").equals("true")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Backing list for the game-two field helpers; it is created empty and persisted on first use.
 */
public static anywheresoftware.b4a.objects.collections.List  _getgametwoleveldata(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoLevelData")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoLevelData");
 }else {
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoLevelData",_mm);
if (true) return _mm;
 };
return null;
}
/**
 * Read-or-create string key with the provider-name default.
 */
public static String  _getgamevideoadmode(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameVideoAdMode")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameVideoAdMode");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameVideoAdMode","tapsell");
if (true) return "tapsell";
 };
return "";
}
/**
 * Unlike most getters, a missing file returns "no" without writing it, so the file stays absent
 * until setgiftcode or saveresponse stores a value.
 */
public static String  _getgiftcode(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GiftCode")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GiftCode");
 }else {
if (true) return "no";
 };
return "";
}
/**
 * Presence-only flag written by setinstacodeused; once written it stays true because nothing here
 * removes it.
 */
public static boolean  _getinstacodeused(BA _ba) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Insta");
return false;
}
/**
 * Reads and writes the "IsDay" key, the same key setlastgardoone writes; defaults to "no", stored
 * on first read.
 */
public static String  _getlastgardoone(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay","no");
if (true) return "no";
 };
return "";
}
/**
 * Current level for game one; a fresh install starts at 1, not 0, and that 1 is written on first
 * read.
 */
public static int  _getlevelgameone(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameOne")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameOne")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameOne",BA.NumberToString(1));
if (true) return (int) (1);
 };
return 0;
}
/**
 * Current level for game three, starting at 1 like game one.
 */
public static int  _getlevelgamethree(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameThree")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameThree")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameThree",BA.NumberToString(1));
if (true) return (int) (1);
 };
return 0;
}
/**
 * Current level for game two, starting at 1.
 */
public static int  _getlevelgametwo(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameTwo")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameTwo")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameTwo",BA.NumberToString(1));
if (true) return (int) (1);
 };
return 0;
}
/**
 * Returns "no" without creating the file when it is missing, so it reports "no" until setlogtext
 * runs.
 */
public static String  _getlogtext(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LogText")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LogText");
 }else {
if (true) return "no";
 };
return "";
}
/**
 * Same no-write default behaviour as the first log text, under its own key.
 */
public static String  _getlogtext2(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LogText2")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LogText2");
 }else {
if (true) return "no";
 };
return "";
}
/**
 * Read-or-create string key defaulting to "off".
 */
public static String  _getmainvideoadmode(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MainVideoAdMode")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MainVideoAdMode");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MainVideoAdMode","off");
if (true) return "off";
 };
return "";
}
/**
 * Read-or-create setting defaulting to "on"; the setter stores any text, and this getter returns
 * it unchanged.
 */
public static String  _getmusic(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"music")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"music");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"music","on");
if (true) return "on";
 };
return "";
}
/**
 * Record counter; first read stores and returns 0, later reads parse and truncate as the other
 * integer keys do.
 */
public static int  _getmyrecord(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyRecord")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyRecord")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyRecord",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Integer key defaulting to 0, with the same parse and truncate rule.
 */
public static int  _getmyvipluck(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyVipLuck")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyVipLuck")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyVipLuck",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Play counter for game one, starting at 0.
 */
public static int  _getplayedgameone(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameOne")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameOne")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameOne",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Play counter for game three, starting at 0.
 */
public static int  _getplayedgamethree(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameThree")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameThree")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameThree",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Play counter for game two, starting at 0.
 */
public static int  _getplayedgametwo(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameTwo")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameTwo")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameTwo",BA.NumberToString(0));
if (true) return (int) (0);
 };
return 0;
}
/**
 * Read-or-create string key defaulting to "off"; saveresponse overwrites it from the server's
 * "Rating" field.
 */
public static String  _getrating(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rating")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rating");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rating","off");
if (true) return "off";
 };
return "";
}
/**
 * Presence-only flag: true once setremoveads has written the file, and it stays true because no
 * method here deletes it.
 */
public static boolean  _getremoveads(BA _ba) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RemoveAds");
return false;
}
/**
 * Read-or-create setting defaulting to "on", stored under the lowercase key "sound".
 */
public static String  _getsound(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sound")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sound");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sound","on");
if (true) return "on";
 };
return "";
}
/**
 * Unlocked count for game one; a fresh install reports 1 and stores it.
 */
public static int  _getunlockedgameone(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameOne")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameOne")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameOne",BA.NumberToString(1));
if (true) return (int) (1);
 };
return 0;
}
/**
 * Unlocked count for game three, defaulting to 1.
 */
public static int  _getunlockedgamethree(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameThree")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameThree")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameThree",BA.NumberToString(1));
if (true) return (int) (1);
 };
return 0;
}
/**
 * Unlocked count for game two, defaulting to 1.
 */
public static int  _getunlockedgametwo(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameTwo")) { 
if (true) return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameTwo")));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameTwo",BA.NumberToString(1));
if (true) return (int) (1);
 };
return 0;
}
/**
 * Presence-only check: false on a fresh install, and true once setfirsttimeopenmenu has written
 * the marker.
 */
public static boolean  _isfirsttimeopenmenu(BA _ba) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstTimeOpenMenu");
return false;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Expects a JSON array of objects and rebuilds all five exit lists from it. Record i fills index i
 * of every list, which keeps the lists aligned; all five are then written, fully replacing the
 * previous contents.
 */
public static String  _saveaddetail(BA _ba,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _mm = null;
anywheresoftware.b4a.objects.collections.List _titr = null;
anywheresoftware.b4a.objects.collections.List _text = null;
anywheresoftware.b4a.objects.collections.List _icon = null;
anywheresoftware.b4a.objects.collections.List _link = null;
anywheresoftware.b4a.objects.collections.List _action = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record = null;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response);
_mm = new anywheresoftware.b4a.objects.collections.List();
// NextArray requires the response to start with a JSON array; any other top-level value makes the
// parser throw before any list is written.
_mm = _jp.NextArray();
_titr = new anywheresoftware.b4a.objects.collections.List();
_text = new anywheresoftware.b4a.objects.collections.List();
_icon = new anywheresoftware.b4a.objects.collections.List();
_link = new anywheresoftware.b4a.objects.collections.List();
_action = new anywheresoftware.b4a.objects.collections.List();
_titr.Initialize();
_text.Initialize();
_icon.Initialize();
_link.Initialize();
_action.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step9 = 1;
// The limit is size minus one with an inclusive loop, so an empty array gives a limit of -1, the
// loop never runs, and all five lists are saved empty.
final int limit9 = (int) (_mm.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_record = new anywheresoftware.b4a.objects.collections.Map();
// Each element must be a JSON object; any other element fails this cast and throws before any list
// is written, leaving the stored lists untouched.
_record = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) (_mm.Get(_i)));
// Map.Get yields null for a missing key, and that null is still added, so a record without some
// field still takes one slot in every list and the indexes stay aligned.
_titr.Add(_record.Get((Object)("titr")));
// The "matn" field feeds the text list, which is why the key name differs from the list name.
_text.Add(_record.Get((Object)("matn")));
_icon.Add(_record.Get((Object)("icon")));
_link.Add(_record.Get((Object)("link")));
_action.Add(_record.Get((Object)("action")));
 }
};
// The writes happen only after every record has been read, one file per list. If one write fails,
// the earlier lists hold the new data and the later ones the old, so the lists could differ in
// length.
_setexitlisttext(_ba,_text);
_setexitlisttitr(_ba,_titr);
_setexitlisticon(_ba,_icon);
_setexitlistlink(_ba,_link);
_setexitlistaction(_ba,_action);
return "";
}
/**
 * Expects a JSON array of objects with "code" and "coin" fields and replaces the stored code list
 * with one "code#coin" string per record. Existing entries are not merged or kept.
 */
public static String  _savegiftdetail(BA _ba,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _mm = null;
anywheresoftware.b4a.objects.collections.List _codelist = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record1 = null;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response);
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm = _jp.NextArray();
_codelist = new anywheresoftware.b4a.objects.collections.List();
_codelist.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step6 = 1;
// An empty array gives a limit of -1, so the loop is skipped and an empty list is saved, clearing
// all previous codes.
final int limit6 = (int) (_mm.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_record1 = new anywheresoftware.b4a.objects.collections.Map();
_record1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) (_mm.Get(_i)));
// A record with code "K7" and coin 200 becomes "K7#200"; a missing field contributes the string
// form of null on its side of the '#'.
_codelist.Add(BA.ObjectToString(_record1.Get((Object)("code")))+"#"+BA.ObjectToString(_record1.Get((Object)("coin"))));
 }
};
_setcodelist(_ba,_codelist);
return "";
}
/**
 * Uses the given id itself as the file name and writes empty content, so the file's presence is
 * the only information. The name shares the internal directory with every other key in this class.
 */
public static String  _savemygiftcode(BA _ba,String _id) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_id,"");
return "";
}
/**
 * Expects a JSON object and copies fifteen of its fields into their own keys through the setters,
 * one file write each, in the order below. A field missing from the object is stored as the string
 * form of null.
 */
public static String  _saveresponse(BA _ba,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response);
_m = new anywheresoftware.b4a.objects.collections.Map();
// NextObject requires a top-level JSON object; an array or malformed text makes the parser throw
// before anything is stored.
_m = _jp.NextObject();
// A fixed word and a space are prepended, so a server value of 5 is stored as that word followed
// by " 5", not as "5".
_setadoffinversion(_ba,"Bazaar"+" "+BA.ObjectToString(_m.Get((Object)("AdOffInVersion"))));
_setmainvideoadmode(_ba,BA.ObjectToString(_m.Get((Object)("MainVideoAdMode"))));
_setgamevideoadmode(_ba,BA.ObjectToString(_m.Get((Object)("GameVideoAdMode"))));
_setgamebanneradmode(_ba,BA.ObjectToString(_m.Get((Object)("GameBannerAdMode"))));
_setgameinterstitialadmode(_ba,BA.ObjectToString(_m.Get((Object)("GameInterstitialAdMode"))));
// The ad ids are written one after another with no rollback. A failure part-way leaves the earlier
// keys updated and the later ones unchanged.
_setadmobvideoid(_ba,BA.ObjectToString(_m.Get((Object)("AdmobVideoId"))));
_setadmobnativeid(_ba,BA.ObjectToString(_m.Get((Object)("AdmobNativeId"))));
_setadmobbannerid(_ba,BA.ObjectToString(_m.Get((Object)("AdmobBannerId"))));
_setadmobinterstitialid(_ba,BA.ObjectToString(_m.Get((Object)("AdmobInterstitialId"))));
_setbazaardeveloperid(_ba,BA.ObjectToString(_m.Get((Object)("BazaarDeveloperId"))));
_setrating(_ba,BA.ObjectToString(_m.Get((Object)("Rating"))));
_setgiftcode(_ba,BA.ObjectToString(_m.Get((Object)("GiftCode"))));
_setcommentinexit(_ba,BA.ObjectToString(_m.Get((Object)("CommentInExit"))));
_setexitdialogmode(_ba,BA.ObjectToString(_m.Get((Object)("ExitDialogMode"))));
// The last write; every preceding field has already been stored by the time this runs.
_setexitbannermode(_ba,BA.ObjectToString(_m.Get((Object)("ExitBannerMode"))));
return "";
}
/**
 * Overwrites the key's file with the given text, which getadmobbannerid then returns unchanged.
 */
public static String  _setadmobbannerid(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBannerId",_v);
return "";
}
public static String  _setadmobinterstitialid(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobInterstitialId",_v);
return "";
}
public static String  _setadmobnativeid(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNativeId",_v);
return "";
}
public static String  _setadmobvideoid(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobVideoId",_v);
return "";
}
/**
 * Stores the text as given; only saveresponse adds the prefix word, so direct callers control the
 * exact stored value.
 */
public static String  _setadoffinversion(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdOffInVersion",_v);
return "";
}
public static String  _setbazaardeveloperid(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BazaarDeveloperId",_v);
return "";
}
/**
 * Replaces the whole code list. Each item is written on its own line, so getcodelist returns the
 * items as strings in the same order.
 */
public static String  _setcodelist(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CodeList",_v);
return "";
}
/**
 * Stores the integer's decimal text, for example 250 as "250", which getcoin parses back to 250.
 */
public static String  _setcoin(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"coin",BA.NumberToString(_v));
return "";
}
public static String  _setcommentinexit(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CommentInExit",_v);
return "";
}
/**
 * Replaces the game-one list; items come back as strings through the matching getter.
 */
public static String  _setendfasllevelgameone(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameOne",_v);
return "";
}
/**
 * Replaces the game-two list, with the same string round trip as the game-one list.
 */
public static String  _setendfasllevelgametwo(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EndFaslLevelGameTwo",_v);
return "";
}
public static String  _setexitbannermode(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitBannerMode",_v);
return "";
}
public static String  _setexitdialogmode(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitDialogMode",_v);
return "";
}
/**
 * Writes one column of the parallel exit lists; writing it alone, without the other four, can
 * leave the columns with different lengths.
 */
public static String  _setexitlistaction(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListAction",_v);
return "";
}
public static String  _setexitlisticon(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListIcon",_v);
return "";
}
public static String  _setexitlistlink(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListLink",_v);
return "";
}
public static String  _setexitlisttext(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListText",_v);
return "";
}
public static String  _setexitlisttitr(BA _ba,anywheresoftware.b4a.objects.collections.List _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitListTitr",_v);
return "";
}
/**
 * Overwrites the token text; getfcmtoken then stops returning its "0" default.
 */
public static String  _setfcmtoken(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken",_v);
return "";
}
/**
 * Only the file's existence matters to isfirsttimeopenmenu; the string form of Null written here
 * is never read back.
 */
public static String  _setfirsttimeopenmenu(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstTimeOpenMenu",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Stores the total as decimal text, for example 42 as "42".
 */
public static String  _setgame1total(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game1Total",BA.NumberToString(_v));
return "";
}
/**
 * Writes an empty file as a marker; getgame1tutorial only checks that it exists.
 */
public static String  _setgame1tutorial(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game1Tutorial","");
return "";
}
public static String  _setgame2total(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Total",BA.NumberToString(_v));
return "";
}
public static String  _setgame2tutorial1(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Tutorial1","");
return "";
}
public static String  _setgame2tutorial2(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2Tutorial2","");
return "";
}
public static String  _setgame3total(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game3Total",BA.NumberToString(_v));
return "";
}
public static String  _setgamebanneradmode(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameBannerAdMode",_v);
return "";
}
/**
 * Creates the per-index marker "GameData" plus the index; getgamedata then returns true for that
 * index only.
 */
public static String  _setgamedata(BA _ba,int _index) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameData"+BA.NumberToString(_index),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _setgameinterstitialadmode(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameInterstitialAdMode",_v);
return "";
}
/**
 * The boolean is stored as "true" or "false", which the getter compares exactly against "true".
 */
public static String  _setgameoneendfasl(BA _ba,boolean _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneEndFasl",BA.ObjectToString(_v));
return "";
}
/**
 * Stores the position as decimal text; getgameoneendfaslposition truncates any fractional text
 * back to an int.
 */
public static String  _setgameoneendfaslposition(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneEndFaslPosition",BA.NumberToString(_v));
return "";
}
public static String  _setgameoneiswin(BA _ba,boolean _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneIsWin",BA.ObjectToString(_v));
return "";
}
/**
 * Replaces the game-one level list. Each item should be a '#'-joined string of four numbers for
 * the field helpers, and since items are written one per line, an item containing a line break
 * would read back as two entries.
 */
public static String  _setgameoneleveldata(BA _ba,anywheresoftware.b4a.objects.collections.List _mm) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameOneLevelData",_mm);
return "";
}
/**
 * Stores "true" or "false" for game three, which getgamethreeiswin checks for an exact "true".
 */
public static String  _setgamethreeiswin(BA _ba,boolean _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameThreeIsWin",BA.ObjectToString(_v));
return "";
}
/**
 * Stores "true" or "false" for game two's end-fasl flag.
 */
public static String  _setgametwoendfasl(BA _ba,boolean _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoEndFasl",BA.ObjectToString(_v));
return "";
}
public static String  _setgametwoendfaslposition(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoEndFaslPosition",BA.NumberToString(_v));
return "";
}
public static String  _setgametwoiswin(BA _ba,boolean _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoIsWin",BA.ObjectToString(_v));
return "";
}
/**
 * Replaces the game-two level list, with the same four-number '#' entry rule as the game-one list.
 */
public static String  _setgametwoleveldata(BA _ba,anywheresoftware.b4a.objects.collections.List _mm) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTwoLevelData",_mm);
return "";
}
public static String  _setgamevideoadmode(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameVideoAdMode",_v);
return "";
}
public static String  _setgiftcode(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GiftCode",_v);
return "";
}
/**
 * Writes an empty marker file; getinstacodeused reports true from then on.
 */
public static String  _setinstacodeused(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Insta","");
return "";
}
/**
 * Writes the "IsDay" key, which is the key getlastgardoone reads.
 */
public static String  _setlastgardoone(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay",_v);
return "";
}
/**
 * Stores the game-one level as decimal text.
 */
public static String  _setlevelgameone(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameOne",BA.NumberToString(_v));
return "";
}
public static String  _setlevelgamethree(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameThree",BA.NumberToString(_v));
return "";
}
public static String  _setlevelgametwo(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelGameTwo",BA.NumberToString(_v));
return "";
}
/**
 * Once written, getlogtext returns this text instead of its "no" default.
 */
public static String  _setlogtext(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LogText",_v);
return "";
}
/**
 * Once written, getlogtext2 returns this text instead of "no".
 */
public static String  _setlogtext2(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LogText2",_v);
return "";
}
public static String  _setmainvideoadmode(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MainVideoAdMode",_v);
return "";
}
public static String  _setmusic(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"music",_v);
return "";
}
/**
 * Stores the record as decimal text; getmyrecord parses it back.
 */
public static String  _setmyrecord(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyRecord",BA.NumberToString(_v));
return "";
}
public static String  _setmyvipluck(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyVipLuck",BA.NumberToString(_v));
return "";
}
public static String  _setplayedgameone(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameOne",BA.NumberToString(_v));
return "";
}
public static String  _setplayedgamethree(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameThree",BA.NumberToString(_v));
return "";
}
public static String  _setplayedgametwo(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PlayedGameTwo",BA.NumberToString(_v));
return "";
}
public static String  _setrating(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rating",_v);
return "";
}
/**
 * Writes an empty marker; getremoveads then returns true, and no method here clears it.
 */
public static String  _setremoveads(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RemoveAds","");
return "";
}
public static String  _setsound(BA _ba,String _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sound",_v);
return "";
}
/**
 * Stores the unlocked count for game one, replacing the default of 1.
 */
public static String  _setunlockedgameone(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameOne",BA.NumberToString(_v));
return "";
}
public static String  _setunlockedgamethree(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameThree",BA.NumberToString(_v));
return "";
}
/**
 * Stores the unlocked count for game two as decimal text.
 */
public static String  _setunlockedgametwo(BA _ba,int _v) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UnlockedGameTwo",BA.NumberToString(_v));
return "";
}
}
