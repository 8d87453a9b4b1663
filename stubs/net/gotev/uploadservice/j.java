// Stand-in for the upload service's log level.
package net.gotev.uploadservice;

public enum j {
    DEBUG
}
