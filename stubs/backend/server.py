#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here: one small server, state in memory.

Recipes: getRecipe?category=NAME answers the recipes of that category from recipes.json
("All Recipes": all of them); uploads/recipe/<file> serves their images.
Account: login (form field mobile), task (JSON uid) and recharge (JSON uId, enamt).

Run: python3 stubs/backend/server.py [PORT]   (default 8765, on 127.0.0.1)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = os.path.join(HERE, "uploads", "recipe")
with open(os.path.join(HERE, "recipes.json"), encoding="utf-8") as f:
    RECIPES = json.load(f)
TASK_REWARD = 10

users = {}     # mobile number -> user id
accounts = {}  # user id -> {"referralCode": ..., "balance": ...}


def login(form):
    mobile = form.get("mobile", [""])[0].strip()
    if not mobile:
        return {"message": "A mobile number is needed"}
    if mobile not in users:
        user_id = str(len(users) + 1)
        users[mobile] = user_id
        accounts[user_id] = {"referralCode": "RCP%04d" % int(user_id), "balance": 0}
    user_id = users[mobile]
    return {"message": "Logged in", "userId": user_id, "referralCode": accounts[user_id]["referralCode"]}


def task(body):
    account = accounts.get(body.get("uid"))
    if account is None:
        return {"message": "Unknown user"}
    account["balance"] += TASK_REWARD
    return {"message": "Task done: %d credited. Balance: %d" % (TASK_REWARD, account["balance"])}


def recharge(body):
    account = accounts.get(body.get("uId"))
    if account is None:
        return {"message": "Unknown user"}
    amount = str(body.get("enamt") or "")
    if not amount.isdigit() or int(amount) <= 0:
        return {"message": "The amount must be a positive whole number"}
    if int(amount) > account["balance"]:
        return {"message": "Refused: the amount is above your balance of %d" % account["balance"]}
    account["balance"] -= int(amount)
    return {"message": "Recharge of %s done. Balance: %d" % (amount, account["balance"])}


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, kind="application/json"):
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path.endswith("/getRecipe"):
            category = parse_qs(url.query).get("category", ["All Recipes"])[0]
            return self.answer(200, [r for r in RECIPES if category in ("All Recipes", r["category"])])
        name = url.path.rpartition("/uploads/recipe/")[2]
        if "/uploads/recipe/" in url.path and name in os.listdir(IMAGES):
            with open(os.path.join(IMAGES, name), "rb") as image:
                return self.answer(200, image.read(), "image/png")
        self.answer(404, {"message": "Not found"})

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        action = urlparse(self.path).path.rpartition("/")[2]
        if action == "login":
            return self.answer(200, login(parse_qs(raw)))
        if action in ("task", "recharge"):
            return self.answer(200, (task if action == "task" else recharge)(json.loads(raw or "{}")))
        self.answer(404, {"message": "Not found"})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    print("backend stand-in on http://127.0.0.1:%d/" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
