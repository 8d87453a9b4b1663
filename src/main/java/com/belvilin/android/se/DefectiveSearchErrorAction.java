package com.belvilin.android.se;

//Error action consumer if any exception occurs during fetching
class DefectiveSearchErrorAction implements rx.functions.Action1<Throwable> {
    final DefectiveSearchFunc searchHandler;

    DefectiveSearchErrorAction(DefectiveSearchFunc searchFunc) {
        searchHandler = searchFunc;
    }

    /**
     * Search errors are swallowed, and the suggestion list keeps its previous contents.
     */
    @Override
    public void call(Throwable throwable) {
        //error in searching
    }
}
