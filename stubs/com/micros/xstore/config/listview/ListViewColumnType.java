// Stand-in for the absent host: the configuration of one column of a list view.
package com.micros.xstore.config.listview;

public class ListViewColumnType {
}
