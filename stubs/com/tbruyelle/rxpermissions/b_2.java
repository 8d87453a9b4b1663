// Stand-in for RxPermissions under its short name.
package com.tbruyelle.rxpermissions;

public class b_2 extends RxPermissions {
}
