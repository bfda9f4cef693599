/*
 * Checks the round trip of editing the home grid's functions. The add tile opens
 * ModuleListActivity for a result, and unchecking rows and saving stores the remaining function
 * ids in AppContext. The returned result makes the main screen rebuild its grid in the same order.
 * A second ModuleListActivity, built from the same request intent, must reflect the saved choice.
 */
package com.galdador.ehealth.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.adapter.ModuleSelectAdapter;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.main.WelcomFragment;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModuleListActivityTest extends AppTestBase {

    /**
     * The grid starts with F01 to F07 plus an add tile with a null id, and all seven rows start
     * checked. After rows 0 and 5 are unchecked, the saved ids are the five left, comma-joined
     * with a trailing comma. The grid then becomes those five plus the add tile.
     */
    @Test
    public void editingTheHomeGridKeepsTheCheckedFunctionsInOrder() {
        MainActivity main = signIn("zhangsan", "123456");
        GridView grid = homeGrid(main);
        assertEquals(Arrays.asList("F01", "F02", "F03", "F04", "F05", "F06", "F07", null), tileIds(grid));

        // the last tile is the "add" tile: it opens the module list for a result
        grid.performItemClick(null, grid.getCount() - 1, 0);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ModuleListActivity modules = Robolectric.buildActivity(ModuleListActivity.class, request.intent).setup().get();
        ListView list = (ListView) modules.findViewById(R.id.list1);
        assertEquals(7, list.getCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(checkBox(list, i).isChecked());
        }

        // uncheck 保单查询 (F01) and 系统公告 (F06), then save
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(5), 5, 0);
        assertFalse(checkBox(list, 0).isChecked());
        click(modules, R.id.btnSave);
        assertTrue(modules.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modules).getResultCode());
        assertEquals("F02,F03,F04,F05,F07,", AppContext.getInstance().getMenuFunctionIds());

        // Robolectric does not hand a finished activity's result back by itself, so receiveResult
        // delivers RESULT_OK to the main screen.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("F02", "F03", "F04", "F05", "F07", null), tileIds(homeGrid(main)));

        // opened again, it checks only what the grid now shows
        ListView again = (ListView) Robolectric.buildActivity(ModuleListActivity.class, request.intent).setup().get()
                .findViewById(R.id.list1);
        assertFalse(checkBox(again, 0).isChecked());
        assertTrue(checkBox(again, 1).isChecked());
        assertFalse(checkBox(again, 5).isChecked());
    }

    /**
     * Returns the tile grid of the first WelcomFragment attached to the main screen. When there is
     * none, the test fails at once instead of passing null on.
     */
    private static GridView homeGrid(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WelcomFragment) {
                return (GridView) f.getView().findViewById(R.id.gridView1);
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Collects each adapter item's function id; the add tile's item has a null id, which is why
     * the expected lists end in null.
     */
    private static List<String> tileIds(GridView grid) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            ids.add(((TFunctionInfo) grid.getAdapter().getItem(i)).getFUNC_ID());
        }
        return ids;
    }

    /**
     * Reads the checkbox from the ModuleHolder stored as the row view's tag. The row is an index
     * among the laid-out child views, not an adapter position.
     */
    private static CheckBox checkBox(ListView list, int row) {
        return ((ModuleSelectAdapter.ModuleHolder) list.getChildAt(row).getTag()).checkBox;
    }
}
