/* Plain stand-in for the Tapsell Plus ad service: a web-service body type, used only as a type (no request is ever sent). */
package ir.tapsell.plus.model;

public class ReportModel {
}
