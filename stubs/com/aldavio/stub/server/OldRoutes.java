// Stand-in for the app's server (not served): paths that only the old layer's own screens call:
// the detail list of the wallet (DetailActivity: type 1 task rewards, 2 recharges, 3 withdrawals),
// computed from the money flows the other paths record, newest first, paged by lastId.
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class OldRoutes {
    private static final int PAGE = 20;

    private final ApiServer server;
    private final ServerState st;

    OldRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
    }

    void register() {
        server.route("user/wallet/list", this::walletList);
    }

    private Object walletList(ApiRequest r) {
        JsonObject me = st.me(r);
        int type = r.needInt("type");
        String lastId = r.str("lastId", "");
        int last = lastId.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(lastId);
        JsonArray out = new JsonArray();
        synchronized (st) {
            for (JsonObject f : ServerState.reversed(st.flows.getOrDefault(code(me), new ArrayList<>()))) {
                if (i(f, "id") < last && out.size() < PAGE && ofType(f, type)) {
                    out.add(f.deepCopy());
                }
            }
        }
        return out;
    }

    private static boolean ofType(JsonObject f, int type) {
        double m = f.get("changeMoney").getAsDouble();
        switch (type) {
            case 1:
                return "sysMoney".equals(s(f, "kind")) && m > 0;
            case 2:
                return "rechargeMoney".equals(s(f, "kind")) && m > 0;
            case 3:
                return s(f, "bizDesc").startsWith("提现");
            default:
                return false;
        }
    }
}
