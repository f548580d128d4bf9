/*
 * Checks RelationUtils against the picker labels in the app's string arrays. Each label must map
 * to its one-based position as a code. The "other" labels and unknown labels are spot-checked, and
 * identity codes and names must round-trip.
 */
package com.velrovo.resident.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velrovo.resident.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The codes that the house and person screens send for the labels their pickers show. */
@RunWith(RobolectricTestRunner.class)
public class RelationUtilsTest {

    /**
     * Reads the labels through Robolectric's application resources, so the test follows the real
     * array contents rather than a copied list.
     */
    private static String[] labels(int arrayId) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(arrayId);
    }

    @Test
    public void everyPickerLabelMapsToItsCodeInListOrder() {
        String[] relations = labels(R.array.relationShip_name);
        // The relation list is pinned at 29 labels; the other two lists are checked only by
        // position.
        assertEquals(29, relations.length);
        for (int i = 0; i < relations.length; i++) {
            // Label i must map to code i + 1, so the first label gives "1" and the 29th gives
            // "29"; the label itself is the failure message.
            assertEquals(relations[i], String.valueOf(i + 1), RelationUtils.getRelationShipValue(relations[i]));
        }
        String[] populations = labels(R.array.population_type_name);
        for (int i = 0; i < populations.length; i++) {
            assertEquals(populations[i], String.valueOf(i + 1), RelationUtils.getPopulationValue(populations[i]));
        }
        String[] credentials = labels(R.array.crecentials_type_name);
        for (int i = 0; i < credentials.length; i++) {
            assertEquals(credentials[i], String.valueOf(i + 1), RelationUtils.getCreccentialsValue(credentials[i]));
        }
    }

    @Test
    public void otherHasACodePerListAndUnknownLabelsHaveNone() {
        // The same "other" label gets a different code in each list (26, 3 and 10), and spaces
        // around it must still match.
        assertEquals("26", RelationUtils.getRelationShipValue(" 其他 "));
        assertEquals("3", RelationUtils.getCreccentialsValue("其他"));
        assertEquals("10", RelationUtils.getIdentityValue("其他"));
        // Labels that are in no list give null, not a default code.
        assertNull(RelationUtils.getRelationShipValue("邻居"));
        assertNull(RelationUtils.getPopulationValue("游客"));
        assertNull(RelationUtils.getIdentityName("11"));
    }

    @Test
    public void identityNameAndValueAreInverse() {
        // Codes 1 to 10 each have a name that maps back to the same code; 11 has none, as asserted
        // above.
        for (int code = 1; code <= 10; code++) {
            String name = RelationUtils.getIdentityName(String.valueOf(code));
            assertEquals(String.valueOf(code), RelationUtils.getIdentityValue(name));
        }
    }
}
