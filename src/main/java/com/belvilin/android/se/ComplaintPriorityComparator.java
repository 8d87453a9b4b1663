/*
 * Orders customers by their first complaint: priority complaints come first, then older creation
 * times ahead of newer ones.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.Customer;

import java.util.Comparator;

class ComplaintPriorityComparator implements Comparator {

    final ComplaintGroupsCallback owner;

    ComplaintPriorityComparator(ComplaintGroupsCallback owner) {
        this.owner = owner;
    }

    public int compareCustomers(Customer lhs, Customer rhs) {

        //Compare by the first complaint of each customer.
        Complaint data1 = lhs.getComplaints().get(0);
        // Every customer compared needs at least one complaint, since only index 0 is read.
        Complaint data2 = rhs.getComplaints().get(0);

        //prioritize on the basics of priority.
        int priorityComparison = Boolean.valueOf(data1.isPriority()).
                compareTo(data2.isPriority());

        // Boolean.compareTo ranks false below true, so a priority lhs against a non-priority rhs
        // gives 1, returned as -1 to put it first.
        if (priorityComparison != 0) return -priorityComparison;

        //Ascending order of creation time.
        Long time1 =
                Long.valueOf(data1.getCreationTime());
        Long time2 = Long.valueOf(data2.getCreationTime());

        // Ties on priority sort ascending by creation time, so 100 comes before 200.
        return time1.compareTo(time2);
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareCustomers((Customer) object1, (Customer) object2);
    }
}
