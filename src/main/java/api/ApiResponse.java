package api;

import java.util.List;

/**
 * Body of every API answer: {"data": [...]}.
 */
public class ApiResponse<T> {
    /**
     * Null when the body has no "data" field, because Gson leaves absent fields unset.
     */
    public List<T> data;
}
