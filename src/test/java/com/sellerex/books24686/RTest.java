/*
 * Checks by reflection that every static int field in each class nested in R has top byte 0x7f and
 * a unique value, and that each class uses one third byte that no other class shares.
 */
package com.sellerex.books24686;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                // getInt(null) reads a static field; for example, 0x7f020001 yields top byte 0x7f
                // and type byte 0x02.
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                kindTypes.add((id >> 16) & 0xff);
                assertTrue("repeated " + field, ids.add(id));
            }
            assertEquals(kind.getName(), 1, kindTypes.size());
            // kindTypes holds exactly one byte here, so addAll returns false only when an earlier
            // class already used it.
            assertTrue("shared type byte " + kind.getName(), types.addAll(kindTypes));
        }
    }
}
