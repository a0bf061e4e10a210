/*
 * Keeps a TRAVES count per player in a Coins table keyed by UUID string, over one JDBC connection
 * shared by all static methods. Every public method goes through execute, which binds its values
 * in order and returns the first column of the first row, or null.
 */
package de.evsatix.api;

import java.sql.*;

import org.bukkit.entity.Player;

public class CoinsAPI {

    /**
     * Opened by the first execute call and reused after that; nothing here closes it.
     */
    private static Connection connection;

    public static void connect() {
        execute("CREATE TABLE IF NOT EXISTS Coins (UUID VARCHAR(36) PRIMARY KEY, NAME VARCHAR(16), TRAVES INT)");
    }

    public static boolean getCoinsPlayerExist(String uuid) {
        // True only when the query finds a row, since execute gives null when there is none.
        return execute("SELECT TRAVES FROM Coins WHERE UUID = ?", uuid) != null;
    }

    public static void createCoinsPlayer(Player player) {
        execute("INSERT INTO Coins VALUES (?, ?, 0)", player.getUniqueId().toString(), player.getName());
    }

    public static int getTraves(String uuid) {
        // The Integer from execute is unboxed, so a UUID with no row throws NullPointerException;
        // check getCoinsPlayerExist first.
        return execute("SELECT TRAVES FROM Coins WHERE UUID = ?", uuid);
    }

    public static void setTraves(String uuid, int traves) {
        execute("UPDATE Coins SET TRAVES = ? WHERE UUID = ?", traves, uuid);
    }

    private static Integer execute(String sql, Object... values) {
        try {
            if (connection == null) {
                connection = DriverManager.getConnection(System.getProperty("evsatix.mysql",
                        "jdbc:mysql://localhost/evsatix?user=evsatix&password=evsatix"));
            }
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                for (int i = 0; i < values.length; i++) {
                    statement.setObject(i + 1, values[i]);
                }
                // execute() is true only when a result set comes back, so INSERT and UPDATE end up
                // returning null.
                ResultSet resultSet = statement.execute() ? statement.getResultSet() : null;
                return resultSet != null && resultSet.next() ? resultSet.getInt(1) : null;
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
